/*
 * Composable body of the guide screen: keeps a remembered showState, initially false, and gives a
 * lifecycle observer a GuideShowAction built on it, then emits a full-size column. The column
 * holds a header box on large screens only, a weighted box wrapping a constraint layout whose
 * content is guideScreenBlock2, and a GuideText last. Each node follows the same sequence: open
 * groups, read density, layout direction and view configuration, check the applier, create or
 * reuse the node, set its values, emit children, then close groups in reverse order.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.guide

import android.module.cholesterol.ui.CommonUtils
import androidx.activity.q_2
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.g
import androidx.compose.runtime.k1_2
import androidx.compose.ui.h_2
import androidx.compose.ui.layout.m_2
import androidx.compose.ui.layout.v_2
import androidx.compose.ui.platform.j2_2
import androidx.compose.ui.platform.y0_2
import androidx.compose.ui.semantics.SemanticsModifierKt
import androidx.compose.ui.unit.LayoutDirection
import androidx.constraintlayout.compose.ConstraintLayoutScope
import common.ComposerSetter
import composeutil.ComposeUtils
import app.util.DeviceCheck
import app.telemetry.AppHelper
import layoututil.ComposerHelper
import app.support.ActivityUtils
import state.AdPrefs
import unit.DensityInfo

class GuideScreenLambda(
    val showBanner: Boolean,
    val hostFragment: GuideFragment2,
) : (g, Int) -> Unit {
    override fun invoke(composer: g, changed: Int) {
        // Skip path: with changed = 6, 6 and 0xb gives 2, so if composer.h() also returns true,
        // composer.z() is called and nothing is emitted; with changed = 3 the mask gives 3 and the
        // body runs.
        if ((changed and 0xb) == 2 && composer.h()) {
            composer.z()
            return
        }
        val marker = androidx.compose.runtime.d0_2.a_5
        var showSlot =
            ComposerHelper.startGroupAndGetRemembered(
                composer,
                -492369756,
                "",
                "",
            )
        val empty = g.a_2.a
        // The slot holds the sentinel g.a_2.a only before anything is stored, so showState is
        // created false once and the same object is returned on later recompositions.
        if (showSlot == empty) {
            showSlot = AdPrefs.mutableStateOf(false)
            composer.l(showSlot)
        }
        composer.E()
        val showState = showSlot as k1_2<Boolean>
        val observer = AppHelper.rememberLifecycleObserver(composer)
        composer.q(1157296644)
        val stateChanged = composer.F(showState)
        var actionSlot = composer.r()
        // A new GuideShowAction is built when stateChanged is true or nothing is stored yet;
        // otherwise the stored action is reused, so the observer keeps the same callback object.
        if (stateChanged || actionSlot == empty) {
            actionSlot = GuideShowAction(showState)
            composer.l(actionSlot)
        }
        composer.E()
        val action = actionSlot as () -> Unit
        // Reassigned on each run that is not skipped, tying the observer to the action built on
        // the current showState.
        observer.callback = action
        val modifierCompanion = h_2.a_2.a
        val fillMaxModifier = SizeKt.f(modifierCompanion)
        composer.q(-483455358)
        val columnPolicy =
            androidx.compose.foundation.layout.n.a(
                androidx.compose.foundation.layout.f.b,
                androidx.compose.ui.a_2.a_3.i,
                composer,
            )
        composer.q(-1323940314)
        val densityLocal = y0_2.e_4
        val density = composer.G(densityLocal) as DensityInfo
        val directionLocal = y0_2.k_3
        val direction = composer.G(directionLocal) as LayoutDirection
        val viewConfigurationLocal = y0_2.o_3
        val viewConfiguration = composer.G(viewConfigurationLocal) as j2_2
        val nodeConstructor = androidx.compose.ui.node.a_2.a_3.b_3
        val columnMaterializer = m_2.b(fillMaxModifier)
        // Unless composer.i() is a d_2, ComposeUtils.invalidApplier() is called and a
        // NullPointerException thrown, so no node is emitted; the same check guards the header and
        // content boxes.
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
        composer.x()
        val setMeasurePolicy = androidx.compose.ui.node.a_2.a_3.e_4
        // Values are written onto the node in a fixed order: measure policy, density, layout
        // direction, then view configuration through the d_2.b call passed into
        // materializeAndStartGroups.
        ComposerSetter.set(composer, columnPolicy, setMeasurePolicy)
        val setDensity = androidx.compose.ui.node.a_2.a_3.d_4
        ComposerSetter.set(composer, density, setDensity)
        val setLayoutDirection = androidx.compose.ui.node.a_2.a_3.f
        ComposerSetter.set(composer, direction, setLayoutDirection)
        val setViewConfiguration = androidx.compose.ui.node.a_2.a_3.g_3
        ComposerHelper.materializeAndStartGroups(
            0,
            columnMaterializer,
            androidx.compose.foundation.layout.d_2.b(composer, viewConfiguration, setViewConfiguration, composer),
            composer,
            2058660585,
            -1163856341,
        )
        val columnScope = ActivityUtils.INSTANCE
        composer.q(2146454211)
        // The header box, sized with SizeKt.i and 70f, exists only on large screens; elsewhere the
        // q(2146454211) group stays empty and the content box follows directly.
        val largeScreen = DeviceCheck.isLargeScreen()
        val topStart = androidx.compose.ui.a_2.a_3.a
        if (largeScreen) {
            val headerModifier = SizeKt.i(modifierCompanion, 70f)
            composer.q(733328855)
            val headerPolicy =
                androidx.compose.foundation.layout.h_2.c(
                    topStart,
                    false,
                    composer,
                )
            composer.q(-1323940314)
            val headerDensity = composer.G(densityLocal) as DensityInfo
            val headerDirection = composer.G(directionLocal) as LayoutDirection
            val headerViewConfiguration = composer.G(viewConfigurationLocal) as j2_2
            val headerMaterializer = m_2.b(headerModifier)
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
            ComposerHelper.materializeAndStartGroups(
                0,
                headerMaterializer,
                androidx.appcompat.widget.k1_2.b(composer, composer, headerPolicy, setMeasurePolicy, composer, headerDensity, setDensity, composer, headerDirection, setLayoutDirection, composer, headerViewConfiguration, setViewConfiguration, composer),
                composer,
                2058660585,
                -2137368960,
            )
            // Closing mirrors opening: the two groups from materializeAndStartGroups, composer.m()
            // for the node, then the q(-1323940314) and q(733328855) groups; dropping or
            // reordering one unbalances every later group.
            composer.E()
            composer.E()
            composer.m()
            composer.E()
            composer.E()
        }
        // Ends the q(2146454211) group that wraps the optional header.
        composer.E()
        // SizeKt.g with 1.0F and a weight of 1.0F through CommonUtils.weight go on the content box
        // that sits between the optional header and the GuideText.
        val contentModifier =
            CommonUtils.weight(
                SizeKt.g(modifierCompanion, 1.0F),
                1.0F,
            )
        composer.q(733328855)
        val contentPolicy =
            androidx.compose.foundation.layout.h_2.c(
                topStart,
                false,
                composer,
            )
        composer.q(-1323940314)
        val contentDensity = composer.G(densityLocal) as DensityInfo
        val contentDirection = composer.G(directionLocal) as LayoutDirection
        val contentViewConfiguration = composer.G(viewConfigurationLocal) as j2_2
        val contentMaterializer = m_2.b(contentModifier)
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
        ComposerHelper.materializeAndStartGroups(
            0,
            contentMaterializer,
            androidx.appcompat.widget.k1_2.b(composer, composer, contentPolicy, setMeasurePolicy, composer, contentDensity, setDensity, composer, contentDirection, setLayoutDirection, composer, contentViewConfiguration, setViewConfiguration, composer),
            composer,
            2058660585,
            -2137368960,
        )
        val layoutModifier = SizeKt.f(modifierCompanion)
        // Same remembered measurer, ConstraintLayoutScope and false flag as in GuideLayoutLambda,
        // except the measurer slot is read with composer.q(-3687241) and composer.r() directly;
        // each is created once and reused on recompositions.
        composer.q(-270267587)
        composer.q(-3687241)
        var measurerSlot = composer.r()
        if (measurerSlot == empty) {
            measurerSlot = androidx.constraintlayout.compose.d0_2()
            composer.l(measurerSlot)
        }
        composer.E()
        val measurer = measurerSlot as androidx.constraintlayout.compose.d0_2
        var scopeSlot =
            ComposerHelper.startGroupAndGetRemembered(
                composer,
                -3687241,
                "",
                "",
            )
        if (scopeSlot == empty) {
            scopeSlot = ConstraintLayoutScope()
            composer.l(scopeSlot)
        }
        composer.E()
        val scope = scopeSlot as ConstraintLayoutScope
        var flagSlot =
            ComposerHelper.startGroupAndGetRemembered(
                composer,
                -3687241,
                "",
                "",
            )
        if (flagSlot == empty) {
            flagSlot = AdPrefs.mutableStateOf(false)
            composer.l(flagSlot)
        }
        composer.E()
        // The pair's first element becomes the measure policy of the emitted layout and its second
        // goes to guideScreenBlock2 as onHelpersChanged.
        val pair = q_2.v0(scope, flagSlot as k1_2<Boolean>, measurer, composer)
        val measurePolicy = pair.first as v_2
        val onHelpersChanged = pair.second as () -> Unit
        // The constraint content receives the same showState object that GuideShowAction was built
        // on, plus showBanner, hostFragment and columnScope; the layout carries a semantics
        // modifier holding MeasurerSemanticsLambda(measurer).
        m_2.a(
            SemanticsModifierKt.a(layoutModifier, false, MeasurerSemanticsLambda(measurer)),
            ComposeUtils.composableLambda(
                composer,
                -819894182,
                guideScreenBlock2(scope, 6, onHelpersChanged, columnScope, 6, showBanner, showState, hostFragment),
            ),
            measurePolicy,
            composer,
            48,
            0,
        )
        // Closes the constraint layout's q(-270267587) group, then the content box's groups in the
        // same order as the header: two E calls, m, two E calls.
        composer.E()
        composer.E()
        composer.E()
        composer.m()
        composer.E()
        composer.E()
        // Emitted after the content box has closed, so GuideText is the column's last child; both
        // strings are read from string resources with the composer, and 2 is passed unchanged.
        GuideTextBlock.GuideText(
            ActivityUtils.stringResource(2131952494, composer),
            ActivityUtils.stringResource(2131952084, composer),
            2,
            composer,
            384,
        )
        // Closes the column: its two materialize groups, the node through composer.m(), then the
        // q(-1323940314) and q(-483455358) groups.
        composer.E()
        composer.E()
        composer.m()
        composer.E()
        composer.E()
    }
}
