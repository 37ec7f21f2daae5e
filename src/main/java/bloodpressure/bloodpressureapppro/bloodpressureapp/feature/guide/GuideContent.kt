/*
 * Draws a guide screen as a column: a back icon, an embedded pager view that fills the remaining
 * height, a rounded call-to-action box and a "cancel anytime" hint row with a sideways arrow. One
 * remembered integer state, starting at 0, is shared by every part of the screen. The icon's
 * alpha, the button text and the hint row's alpha are all derived from it. The pager setup and the
 * three click actions each receive that same state, and the pager setup and two of the actions
 * also receive the activity. Each layout opens groups with composer.q and opens a node, and the
 * trailing composer.E and composer.m calls must close them in reverse order.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.guide

import android.graphics.ColorFilter
import android.graphics.PorterDuffColorFilter
import android.module.cholesterol.ui.CommonUtils
import android.os.Build
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.i1_2
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material.o3_2
import androidx.compose.runtime.d0_2
import androidx.compose.runtime.g
import androidx.compose.runtime.k1_2
import androidx.compose.ui.platform.j2_2
import androidx.compose.ui.unit.LayoutDirection
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import app.util.DeviceCheck
import functions.Function0
import functions.Function2
import groups.GroupHelper
import app.support.ActivityLauncher
import app.support.ActivityUtils
import kotlin.jvm.internal.Lambda
import modifiers.ComposeUtils
import prefs.AdPrefs
import shapes.CornerShapes
import app.theme.HindVadodaraStyles
import app.telemetry.AppHelper
import units.Density
import updater.ComposerSetter

/**
 * The composer and changed flags are the two arguments of invoke. The activity is handed only to
 * the pager setup and to the button and hint click actions.
 */
class GuideContent(
    private val activity: GuideActivity,
) : Lambda<Unit>(2), Function2<g, Int, Unit> {

    override fun invoke(composer: g, changed: Int) {
        // Skips the whole body through composer.z only when the changed bits masked with 0xb equal
        // 2 and composer.h() returns true. For example, changed = 2 gives 2 and 11 = 2.
        if ((changed and 0xb) == 2 && composer.h()) {
            composer.z()
        } else {
            val traceInfo = d0_2.a_5
            // Reads the remembered slot. On the first composition it holds the empty sentinel, so
            // a state starting at 0 is created and stored with composer.l. Later recompositions
            // get the same state back, so the page count survives redraws.
            var rememberedCount = GroupHelper.startRemember(composer, -492369756, "", "")
            val empty = g.a_2.a
            if (rememberedCount == empty) {
                rememberedCount = AdPrefs.mutableStateOf(0)
                composer.l(rememberedCount)
            }
            composer.E()
            // The cast relies on this slot only ever holding the state stored just above.
            val count = rememberedCount as k1_2<Int>
            val modifierCompanion = androidx.compose.ui.h_2.a_2.a
            val fillMaxSize = SizeKt.f(modifierCompanion)
            // Opens the column's group. Its policy arranges children with layout.f.b and aligns
            // them with a_3.i.
            composer.q(-483455358)
            AppHelper.record("", "")
            val columnPolicy = androidx.compose.foundation.layout.n.a(
                androidx.compose.foundation.layout.f.b,
                androidx.compose.ui.a_2.a_3.i,
                composer
            )
            composer.q(-1323940314)
            AppHelper.record("", "")
            val densityLocal = androidx.compose.ui.platform.y0_2.e_4
            AppHelper.record("", "")
            // Density, layout direction and view configuration are read from the composition
            // locals here. The box and the row read them again later.
            val density = composer.G(densityLocal) as Density
            val layoutDirectionLocal = androidx.compose.ui.platform.y0_2.k_3
            AppHelper.record("", "")
            val layoutDirection = composer.G(layoutDirectionLocal) as LayoutDirection
            val viewConfigurationLocal = androidx.compose.ui.platform.y0_2.o_3
            AppHelper.record("", "")
            val viewConfiguration = composer.G(viewConfigurationLocal) as j2_2
            val nodeConstructor = androidx.compose.ui.node.a_2.a_3.b_3
            val columnContent = androidx.compose.ui.layout.m_2.b(fillMaxSize)
            // Building a layout node requires the expected applier type. Any other applier
            // triggers invalidApplier and then a thrown exception, so no node is created.
            if (composer.i() !is androidx.compose.runtime.d_2) {
                ComposeUtils.invalidApplier()
                throw NullPointerException()
            }
            composer.w()
            // When composer.e() is true, a new node is created from nodeConstructor. Otherwise
            // composer.k() is called instead, and the same branch is repeated for the box and the
            // row.
            if (composer.e()) {
                composer.y(nodeConstructor)
            } else {
                composer.k()
            }
            composer.x()
            val setMeasurePolicy = androidx.compose.ui.node.a_2.a_3.e_4
            // Writes the measure policy, density and layout direction onto the column node. d_2.b
            // below handles the view configuration before the children run.
            ComposerSetter.set(composer, columnPolicy, setMeasurePolicy)
            val setDensity = androidx.compose.ui.node.a_2.a_3.d_4
            ComposerSetter.set(composer, density, setDensity)
            val setLayoutDirection = androidx.compose.ui.node.a_2.a_3.f
            ComposerSetter.set(composer, layoutDirection, setLayoutDirection)
            val setViewConfiguration = androidx.compose.ui.node.a_2.a_3.g_3
            GroupHelper.invokeContent(
                0,
                columnContent,
                androidx.compose.foundation.layout.d_2.b(composer, viewConfiguration, setViewConfiguration, composer),
                composer,
                2058660585,
                -1163856341
            )
            AppHelper.record("", "")
            val backIcon = AdPrefs.painterResource(R.drawable.icon_general_back_black, composer)
            // The back button is only visible once the user has left the first page
            val alphaModifier = ActivityLauncher.alpha(modifierCompanion, if (getCount(count) > 0) 1.0f else 0.0f)
            val iconPadding = 5f
            val paddedModifier = ComposeUtils.paddingWithDefaults(alphaModifier, 10f, iconPadding, 0.0f, 0.0f, 12)
            // Remembers the back action keyed on the count state. It is rebuilt whenever
            // composer.F reports that count changed, or when the slot is still empty, so the
            // lambda never captures a stale state.
            composer.q(1157296644)
            AppHelper.record("", "")
            val countChanged = composer.F(count)
            var rememberedValue = composer.r()
            if (countChanged || rememberedValue == empty) {
                rememberedValue = CounterDecrementAction(count)
                composer.l(rememberedValue)
            }
            composer.E()
            // The click target is wrapped in a further 5 padding and then sized to 20. The
            // tappable area is therefore larger than the drawn icon.
            val backModifier = ComposeUtils.paddingAll(
                ClickableKt.c(paddedModifier, rememberedValue as Function0<Unit>, 7),
                iconPadding
            )
            val iconSize = 20f
            // Draws the back icon with no content description, using the sized, clickable
            // modifier.
            i1_2.a(backIcon,
                null,
                SizeKt.k(backModifier, iconSize),
                null,
                null,
                0.0f,
                null,
                composer,
                56,
                120
            )
            val viewFactory = GuideContentBinder
            // A weight of 1.0 lets the pager take the height left over by the icon, the button box
            // and the hint row.
            val pagerModifier = CommonUtils.weight(SizeKt.g(modifierCompanion, 1.0f), 1.0f)
            // Embeds the classic view produced by GuideContentBinder. GuideViewPagerSetup receives
            // the activity and the count state, so the pager and the Compose controls work from
            // one counter.
            androidx.compose.ui.viewinterop.a_2.a(
                viewFactory,
                pagerModifier,
                GuideViewPagerSetup(activity, count),
                composer,
                0,
                0
            )
            // The button box gets 20 horizontal padding, a theme-coloured background with 12
            // rounded corners and the 55 value. Its click runs StepAdvanceAction with the activity
            // and the count.
            val clickableModifier = ClickableKt.c(
                SizeKt.i(
                    SizeKt.h(
                        ComposeUtils.background(
                            ComposeUtils.paddingSymmetric(modifierCompanion, iconSize, 0.0f, 2),
                            ActivityLauncher.colorResource(R.color.theme_color_pressure, composer),
                            CornerShapes.rounded(12f)
                        )
                    ),
                    55f
                ),
                StepAdvanceAction(activity, count),
                7
            )
            val center = androidx.compose.ui.a_2.a_3.c
            composer.q(733328855)
            AppHelper.record("", "")
            // The box centres its single text child with a non-propagating minimum-constraint
            // flag.
            val boxPolicy = androidx.compose.foundation.layout.h_2.c(center, false, composer)
            composer.q(-1323940314)
            AppHelper.record("", "")
            AppHelper.record("", "")
            val boxDensity = composer.G(densityLocal) as Density
            AppHelper.record("", "")
            val boxLayoutDirection = composer.G(layoutDirectionLocal) as LayoutDirection
            AppHelper.record("", "")
            val boxViewConfiguration = composer.G(viewConfigurationLocal) as j2_2
            val boxContent = androidx.compose.ui.layout.m_2.b(clickableModifier)
            if (composer.i() !is androidx.compose.runtime.d_2) {
                ComposeUtils.invalidApplier()
                throw NullPointerException()
            }
            composer.w()
            if (composer.e()) {
                composer.y(nodeConstructor)
            } else {
                composer.k()
            }
            GroupHelper.invokeContent(
                0,
                boxContent,
                androidx.appcompat.widget.k1_2.b(composer, composer, boxPolicy, setMeasurePolicy, composer, boxDensity,
                    setDensity, composer, boxLayoutDirection, setLayoutDirection, composer, boxViewConfiguration,
                    setViewConfiguration, composer),
                composer,
                2058660585,
                -2137368960
            )
            AppHelper.record("", "")
            val buttonText: String
            // Counts 0 and 1 show the "show me the price" text, and 2 or more show the premium
            // text. Each branch has its own group key so the composer can tell the two texts apart
            // when the count crosses 2.
            if (getCount(count) < 2) {
                composer.q(-1624009206)
                buttonText = ActivityUtils.stringResource(R.string.got_it_show_me_the_price, composer)
                composer.E()
            } else {
                composer.q(-1624009099)
                buttonText = ActivityUtils.stringResource(R.string.become_premium, composer)
                composer.E()
            }
            // The button text uses 23 on large screens and 22 otherwise, with the shared button
            // style.
            o3_2.b(buttonText, null, androidx.compose.ui.graphics.u_2.c, androidx.activity.q_2.T(if (DeviceCheck.isLargeScreen()) 23 else 22), null, null, null, 0L, null, null, 0L, 0, false, 0, null, HindVadodaraStyles.buttonStyle, composer, 384, 0, 32754)
            // Closes the box's inner groups and node, then the box's outer group.
            composer.E()
            composer.E()
            composer.m()
            composer.E()
            composer.E()
            // The hint row is the mirror of the button text. It is opaque for counts below 2 and
            // transparent from 2 on, so count = 2 hides it and swaps the button label at the same
            // moment.
            val alphaModifier2 = ActivityLauncher.alpha(modifierCompanion, if (getCount(count) < 2) 1.0f else 0.0f)
            val end = androidx.compose.ui.a_2.a_3.j
            val noInspectorInfo = androidx.compose.ui.platform.k1_2.a_5
            // Aligns the row to the end of the column's width.
            val alignedModifier = alphaModifier2.O(androidx.compose.foundation.layout.u_2(end))
            val hintPadding = 4f
            // The hint row gets 4 top and 16 bottom padding inside the click area and 4 outside
            // it. Its click runs GuideNextPageAction with the activity and the count.
            val hintModifier = ComposeUtils.paddingAll(
                ClickableKt.c(
                    ComposeUtils.paddingWithDefaults(alignedModifier, 0.0f, hintPadding, 0.0f, 16f, 5),
                    GuideNextPageAction(activity, count),
                    7
                ),
                hintPadding
            )
            val arrangement = androidx.compose.foundation.layout.f.d
            val verticalAlignment = androidx.compose.ui.a_2.a_3.g
            composer.q(693286680)
            AppHelper.record("", "")
            // The row spaces its children with layout.f.d and centres them vertically with a_3.g.
            val rowPolicy = androidx.compose.foundation.layout.h0_2.a(arrangement, verticalAlignment, composer)
            composer.q(-1323940314)
            AppHelper.record("", "")
            AppHelper.record("", "")
            val rowDensity = composer.G(densityLocal) as Density
            AppHelper.record("", "")
            val rowLayoutDirection = composer.G(layoutDirectionLocal) as LayoutDirection
            AppHelper.record("", "")
            val rowViewConfiguration = composer.G(viewConfigurationLocal) as j2_2
            val rowContent = androidx.compose.ui.layout.m_2.b(hintModifier)
            if (composer.i() !is androidx.compose.runtime.d_2) {
                ComposeUtils.invalidApplier()
                throw NullPointerException()
            }
            composer.w()
            if (composer.e()) {
                composer.y(nodeConstructor)
            } else {
                composer.k()
            }
            GroupHelper.invokeContent(
                0,
                rowContent,
                androidx.appcompat.widget.k1_2.b(composer, composer, rowPolicy, setMeasurePolicy, composer, rowDensity,
                    setDensity, composer, rowLayoutDirection, setLayoutDirection, composer, rowViewConfiguration,
                    setViewConfiguration, composer),
                composer,
                2058660585,
                -678309503
            )
            AppHelper.record("", "")
            val name = ActivityUtils.stringResource(R.string.cancel_anytime, composer)
            val textColor = ActivityLauncher.colorResource(R.color.black_50, composer)
            // Hint text is 18 on large screens and 16 otherwise, in the body style.
            val i2 = if (DeviceCheck.isLargeScreen()) 18 else 16
            o3_2.b(name, modifierCompanion, textColor, androidx.activity.q_2.T(i2), null, null, null, 0L, null, null, 0L, 0, false, 0, null, HindVadodaraStyles.bodyStyle, composer, 48, 0, 32752)
            val arrowIcon = AdPrefs.painterResource(R.drawable.ic_down, composer)
            val arrowSize = SizeKt.k(modifierCompanion, 14f)
            // Rotate the down arrow so it points sideways
            val rotatedArrow = ActivityLauncher.graphicsLayer(arrowSize, 0.0f, 0.0f, 0.0f, -90.0f, null, false, 65279)
            // Derives the arrow tint from u_2.b with a 0.5f argument.
            val tint = androidx.compose.ui.graphics.u_2.b(androidx.compose.ui.graphics.u_2.b, 0.5f)
            val filter: ColorFilter
            // From API 29 the colour filter is built directly with blend mode 5. Older versions
            // convert the tint to ARGB and mode 5 to a PorterDuff mode for a
            // PorterDuffColorFilter.
            if (Build.VERSION.SDK_INT >= 29) {
                filter = androidx.compose.ui.graphics.m_2.a.a(tint, 5)
            } else {
                val argb = ComposeUtils.toArgb(tint)
                val mode = ActivityUtils.toPorterDuffMode(5)
                filter = PorterDuffColorFilter(argb, mode)
            }
            // Draws the 14-sized arrow, rotated by -90 degrees, with the filter wrapped for
            // Compose.
            i1_2.a(arrowIcon,
                null,
                rotatedArrow,
                null,
                null,
                0.0f,
                androidx.compose.ui.graphics.v_2(filter),
                composer,
                1573304,
                56)
            // Closes the row's groups and node first, then the column's groups and node. Removing
            // or reordering any of these calls would leave the composer's groups unbalanced.
            composer.E()
            composer.E()
            composer.m()
            composer.E()
            composer.E()
            composer.E()
            composer.E()
            composer.m()
            composer.E()
            composer.E()
        }
    }

    companion object {

        /**
         * Reads the current value of the count state. Because it runs inside composition, every
         * caller that reads it here recomposes whenever the count changes.
         */
        @JvmStatic
        fun getCount(count: k1_2<Int>): Int {
            return count.value
        }
    }
}
