/*
 * Builds the first guide card inside a constraint layout: a title whose size comes from a
 * remembered holder that starts at 16, two rounded panels in a 0.1f variant of a base colour, and
 * a rounded panel with three labels and three large green values. It then adds a row with a
 * circular dot, a status line, a hint and an image. Each child gets its constraints from a lambda
 * that is cached in the composer and rebuilt only when composer.F reports one of its captured refs
 * or the slot holds the empty marker. The pass snapshots the scope's helper count first and
 * compares it once all children are composed.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.guide

import androidx.compose.foundation.i1_2
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material.o3_2
import androidx.compose.runtime.k1_2
import androidx.constraintlayout.compose.ConstraintLayoutScope
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import layoututil.ComposerHelper
import display.ScreenConfig
import app.telemetry.AppHelper
import modifiers.Paddings
import prefs.AdPrefs
import settings.LocaleNames
import settings.LocaleStore
import shapes.Shapes
import text.TypeStyle
import textalign.TextAlignment
import app.theme.HindVadodaraStyles
import app.support.ActivityUtils
import ui.ColorResources

/**
 * Invoked with a composer and flag bits; scope supplies the refs and helper operations, and
 * onHelpersChanged is the callback run when the helper count differs after composing.
 */
class Card1ConstraintContent(
    private val scope: ConstraintLayoutScope,
    private val changed: Int,
    private val onHelpersChanged: () -> Unit,
) : (androidx.compose.runtime.g, Int) -> Unit {
    /**
     * Kotlin infix calls bind left to right, so the test is (flags and 0xb) xor 2: flags 2 gives 2
     * xor 2 = 0, and the skip path is taken if composer.h() also holds, while flags 3 gives 3 xor
     * 2 = 1 and everything below is rebuilt.
     */
    override fun invoke(composer: androidx.compose.runtime.g, flags: Int) {
        // Nothing changed and composition may be skipped
        if ((flags and 0xb xor 2) == 0 && composer.h()) {
            composer.z()
        } else {
            // The snapshot is taken before scope.i() runs, so the comparison at the end sees any
            // change to scope.b made by i() or by the children composed below.
            val helperCount = scope.b
            scope.i()
            val layoutScope = scope

            // A new holder with 16 is built and stored through composer.l only when the slot
            // returns the empty marker; any other stored value is reused as is.
            var remembered: Any? = ComposerHelper.rememberedValue(composer, -492369756, "", "")
            val empty = androidx.compose.runtime.g.a_2.a
            if (remembered === empty) {
                remembered = AdPrefs.intState(16)
                composer.l(remembered)
            }
            composer.E()
            val fontSizeState = remembered as k1_2<*>

            // The first ref set places the title on top, the upper panel on mid and the lower
            // panel on bot, although each constraint lambda captures a different ref.
            val refs = layoutScope.h()
            val top = refs.a()
            val mid = refs.b()
            val bot = refs.c()
            val title = ActivityUtils.stringResource(2131951659, composer)
            val modifier = androidx.compose.ui.h_2.a_2.a
            // The group key follows how many refs the cached lambda checks: 1157296644 for one,
            // 511388516 for two and 1618982084 for three, and every block below keeps this
            // pairing.
            composer.q(1157296644)
            AppHelper.resolveString("", "")
            val titleChanged = composer.F(mid)
            var titleConstraints: Any? = composer.r()
            // The lambda is rebuilt when F reports mid or the slot still holds the empty marker,
            // as on the first pass; otherwise the previous lambda is reused, and every child below
            // repeats this pattern.
            if (titleChanged || titleConstraints === empty) {
                titleConstraints = GuideFragment1.TitleConstraints(mid)
                composer.l(titleConstraints)
            }
            composer.E()
            val titleModifier = ConstraintLayoutScope.f(modifier, top, titleConstraints as (Any?) -> Unit)
            val titleColor = ColorResources.color(R.color.white, composer)
            // This is read on each pass, so a holder value of 16 gives T(16), and a new value
            // stored in the holder changes the title size on the next composition.
            val titleFontSize = androidx.activity.q_2.T((fontSizeState.value as Number).toInt())
            val bodyTypo = HindVadodaraStyles.body
            // This copies the body style with size T(16) under mask 196607, while the title still
            // passes titleFontSize separately.
            val headerTypo = TypeStyle.copyWith(bodyTypo, 0L, 0L, null, null, androidx.activity.q_2.T(16), 196607)
            composer.q(1157296644)
            AppHelper.resolveString("", "")
            val stateChanged = composer.F(fontSizeState)
            var titleLayoutHandler: Any? = composer.r()
            if (stateChanged || titleLayoutHandler === empty) {
                // The handler captures the same holder that titleFontSize is read from, so the
                // handler and the title size share one value.
                titleLayoutHandler = PageIndexDecrementLambda(fontSizeState as k1_2<Int>)
                composer.l(titleLayoutHandler)
            }
            composer.E()
            // The title text is placed at ref top with the state-driven size, the cached handler
            // and headerTypo.
            o3_2.b(
                title, titleModifier, titleColor, titleFontSize, null, null, null, 0L, null, null, 0L, 0, false, 1,
                titleLayoutHandler as (Any?) -> Unit, headerTypo, composer, 0, 3072, 8176
            )

            val baseColor = androidx.compose.ui.graphics.u_2.c
            // Both side panels use u_2.b(baseColor, 0.1f) and the same 7f corner radius; only
            // their modifiers and constraints differ.
            val upperPanelColor = androidx.compose.ui.graphics.u_2.b(baseColor, 0.1f)
            val panelRadius = 7f
            val upperPanelShape = Shapes.rounded(panelRadius)
            // SizeKt.p with null and mask 3 is applied only to the upper panel, and the lower
            // panel uses the plain modifier.
            val wrappedModifier = SizeKt.p(modifier, null, 3)
            composer.q(511388516)
            AppHelper.resolveString("", "")
            // Boolean or evaluates both F calls on every pass, whereas || would skip the second
            // once the first is true; each multi-ref check below relies on the same property.
            val upperChanged = composer.F(bot) or composer.F(top)
            var upperConstraints: Any? = composer.r()
            if (upperChanged || upperConstraints === empty) {
                upperConstraints = GuideFragment1.UpperPanelConstraints(bot, top)
                composer.l(upperConstraints)
            }
            composer.E()
            // The upper panel occupies ref mid with constraints from bot and top, and its content
            // is GuideComposables.placeholderE.
            ActivityUtils.surface(
                ConstraintLayoutScope.f(wrappedModifier, mid, upperConstraints as (Any?) -> Unit), upperPanelShape,
                upperPanelColor, 0L, 0.0f, GuideComposables.placeholderE, composer, 1573248, 56
            )

            val lowerPanelColor = androidx.compose.ui.graphics.u_2.b(baseColor, 0.1f)
            val lowerPanelShape = Shapes.rounded(panelRadius)
            composer.q(1157296644)
            AppHelper.resolveString("", "")
            val lowerChanged = composer.F(top)
            var lowerConstraints: Any? = composer.r()
            if (lowerChanged || lowerConstraints === empty) {
                lowerConstraints = GuideFragment1.LowerPanelConstraints(top)
                composer.l(lowerConstraints)
            }
            composer.E()
            // The lower panel sits on ref bot and is constrained from top alone.
            ActivityUtils.surface(
                ConstraintLayoutScope.f(modifier, bot, lowerConstraints as (Any?) -> Unit), lowerPanelShape,
                lowerPanelColor, 0L, 0.0f, GuideComposables.placeholderF, composer, 1573248, 56
            )

            // In the second ref set, top2 is the values panel, mid2, right and top3 hold the three
            // labels, and bot2, mid3 and bot3 hold the three values; the fourth ref from d()
            // serves as right.
            val refs2 = layoutScope.h()
            val top2 = refs2.a()
            val mid2 = refs2.b()
            val bot2 = refs2.c()
            val right = refs2.d()
            val mid3 = layoutScope.g()
            val top3 = layoutScope.g()
            val bot3 = layoutScope.g()

            val valuesPanelShape = Shapes.rounded(18f)
            composer.q(1157296644)
            AppHelper.resolveString("", "")
            val valuesChanged = composer.F(top)
            var valuesConstraints: Any? = composer.r()
            if (valuesChanged || valuesConstraints === empty) {
                valuesConstraints = GuideFragment1.ValuesPanelConstraints(top)
                composer.l(valuesConstraints)
            }
            composer.E()
            // The values panel uses baseColor itself with radius 18f and is placed on top2 from
            // top.
            ActivityUtils.surface(
                ConstraintLayoutScope.f(modifier, top2, valuesConstraints as (Any?) -> Unit), valuesPanelShape,
                baseColor, 0L, 0.0f, GuideComposables.placeholderG, composer, 1573248, 56
            )

            // When the screen is not wide and the current locale matches either NARROW code,
            // 2131952453 is picked; a wide screen, or any other locale, gives 2131952452. The
            // second label repeats the same test.
            val firstLabelRes = if (!ScreenConfig.isWide() && (LocaleStore.read(LocaleNames.CURRENT) == LocaleNames.NARROW_FIRST.code
                        || LocaleStore.read(LocaleNames.CURRENT) == LocaleNames.NARROW_SECOND.code)) 2131952453 else 2131952452
            // Compact plus e0(SCALED_TEXT) gives 10; otherwise a medium screen gives 12 and
            // anything else 10, so a compact screen where e0 is false still reaches the medium
            // check.
            val labelSize = if (ScreenConfig.isCompact() && androidx.activity.q_2.e0(LocaleNames.SCALED_TEXT)) androidx.activity.q_2.T(10)
            else if (ScreenConfig.isMedium()) androidx.activity.q_2.T(12) else androidx.activity.q_2.T(10)
            val firstLabel = ActivityUtils.stringResource(firstLabelRes, composer)
            val firstLabelColor = ColorResources.color(R.color.black, composer)
            composer.q(1618982084)
            AppHelper.resolveString("", "")
            // The first label sits on mid2 and is constrained from top, top2 and right, which ties
            // it to the panel and to the second label.
            val firstLabelChanged = composer.F(top) or composer.F(top2) or composer.F(right)
            var firstLabelConstraints: Any? = composer.r()
            if (firstLabelChanged || firstLabelConstraints === empty) {
                firstLabelConstraints = AnchorChainThreeLambda(top, top2, right)
                composer.l(firstLabelConstraints)
            }
            composer.E()
            o3_2.b(
                firstLabel, ConstraintLayoutScope.f(modifier, mid2, firstLabelConstraints as (Any?) -> Unit), firstLabelColor,
                labelSize, null, null, null, 0L, null, TextAlignment(3),
                0L, 0, false, 0, null, bodyTypo, composer, 0, 0, 32240
            )

            val secondLabel = ActivityUtils.stringResource(if (!ScreenConfig.isWide() && (LocaleStore.read(LocaleNames.CURRENT) == LocaleNames.NARROW_FIRST.code
                        || LocaleStore.read(LocaleNames.CURRENT) == LocaleNames.NARROW_SECOND.code)) 2131951934 else 2131951933, composer)
            val secondLabelColor = ColorResources.color(R.color.black, composer)
            composer.q(511388516)
            AppHelper.resolveString("", "")
            // The second label sits on right and is constrained from mid2 and top3, the refs of
            // its neighbouring labels.
            val secondLabelChanged = composer.F(mid2) or composer.F(top3)
            var secondLabelConstraints: Any? = composer.r()
            if (secondLabelChanged || secondLabelConstraints === empty) {
                secondLabelConstraints = AnchorTopEndLambda(mid2, top3)
                composer.l(secondLabelConstraints)
            }
            composer.E()
            o3_2.b(
                secondLabel, ConstraintLayoutScope.f(modifier, right, secondLabelConstraints as (Any?) -> Unit), secondLabelColor,
                labelSize, null, null, null, 0L, null, TextAlignment(3),
                0L, 0, false, 0, null, bodyTypo, composer, 0, 0, 32240
            )

            val thirdLabel = ActivityUtils.stringResource(2131952341, composer)
            val thirdLabelColor = ColorResources.color(R.color.black, composer)
            composer.q(1618982084)
            AppHelper.resolveString("", "")
            // The third label sits on top3 and is constrained from mid2, right and top2.
            val thirdLabelChanged = composer.F(mid2) or composer.F(right) or composer.F(top2)
            var thirdLabelConstraints: Any? = composer.r()
            if (thirdLabelChanged || thirdLabelConstraints === empty) {
                thirdLabelConstraints = AnchorBottomChainLambda(mid2, right, top2)
                composer.l(thirdLabelConstraints)
            }
            composer.E()
            o3_2.b(
                thirdLabel, ConstraintLayoutScope.f(modifier, top3, thirdLabelConstraints as (Any?) -> Unit), thirdLabelColor,
                labelSize, null, null, null, 0L, null,
                TextAlignment(3), 0L, 0, false, 0, null, bodyTypo, composer, 0, 0, 32240
            )
            val labelRefs = arrayOf(mid2, right, top3)
            // This call runs only after all three labels are emitted and passes them in the order
            // mid2, right, top3 with d_2.c.
            layoutScope.c(*labelRefs, androidx.constraintlayout.compose.d_2.c)

            val firstValueColor = ColorResources.color(R.color.guide_bp_green, composer)
            val firstValueSize = androidx.activity.q_2.T(34)
            composer.q(1157296644)
            AppHelper.resolveString("", "")
            val firstValueChanged = composer.F(mid2)
            var firstValueConstraints: Any? = composer.r()
            if (firstValueChanged || firstValueConstraints === empty) {
                // The first value sits on bot2 and depends only on mid2, the first label's ref.
                firstValueConstraints = LinkedConstraints(mid2)
                composer.l(firstValueConstraints)
            }
            composer.E()
            val firstValueModifier = ConstraintLayoutScope.f(modifier, bot2, firstValueConstraints as (Any?) -> Unit)
            o3_2.b(
                AppHelper.resolveString("", ""), firstValueModifier, firstValueColor, firstValueSize, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                bodyTypo, composer, 3078, 0, 32752
            )

            val secondValueColor = ColorResources.color(R.color.guide_bp_green, composer)
            val secondValueSize = androidx.activity.q_2.T(34)
            composer.q(511388516)
            AppHelper.resolveString("", "")
            val secondValueChanged = composer.F(bot2) or composer.F(right)
            var secondValueConstraints: Any? = composer.r()
            if (secondValueChanged || secondValueConstraints === empty) {
                // The second and third values both use AnchorStartEndLambda with bot2 first, so
                // their constraints come from the first value plus their own label ref: right
                // here, then top3.
                secondValueConstraints = AnchorStartEndLambda(bot2, right)
                composer.l(secondValueConstraints)
            }
            composer.E()
            val secondValueModifier = ConstraintLayoutScope.f(modifier, mid3, secondValueConstraints as (Any?) -> Unit)
            o3_2.b(
                AppHelper.resolveString("", ""), secondValueModifier, secondValueColor, secondValueSize, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                bodyTypo, composer, 3078, 0, 32752
            )

            val thirdValueColor = ColorResources.color(R.color.guide_bp_green, composer)
            val thirdValueSize = androidx.activity.q_2.T(34)
            composer.q(511388516)
            AppHelper.resolveString("", "")
            val thirdValueChanged = composer.F(bot2) or composer.F(top3)
            var thirdValueConstraints: Any? = composer.r()
            if (thirdValueChanged || thirdValueConstraints === empty) {
                thirdValueConstraints = AnchorStartEndLambda(bot2, top3)
                composer.l(thirdValueConstraints)
            }
            composer.E()
            val thirdValueModifier = ConstraintLayoutScope.f(modifier, bot3, thirdValueConstraints as (Any?) -> Unit)
            o3_2.b(
                AppHelper.resolveString("", ""), thirdValueModifier, thirdValueColor, thirdValueSize, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                bodyTypo, composer, 3078, 0, 32752
            )

            val refs3 = layoutScope.h()
            val dot = refs3.a()
            val status = refs3.b()
            val hint = refs3.c()
            refs3.d()
            val image = layoutScope.g()
            val dotColor = ColorResources.color(R.color.guide_bp_green, composer)
            val dotShape = Shapes.circle
            // Padding of 6f is given as the third edge argument under mask 11, and SizeKt.k then
            // sets 14f on the padded modifier.
            val dotModifier = SizeKt.k(Paddings.paddingEdges(modifier, 0.0f, 0.0f, 6f, 0.0f, 11), 14f)
            composer.q(511388516)
            AppHelper.resolveString("", "")
            // The dot's constraints capture status and the status constraints capture dot, so a
            // change to either ref rebuilds the other one's lambda.
            val dotChanged = composer.F(bot2) or composer.F(status)
            var dotConstraints: Any? = composer.r()
            if (dotChanged || dotConstraints === empty) {
                dotConstraints = AnchorTopStartLambda(bot2, status)
                composer.l(dotConstraints)
            }
            composer.E()
            ActivityUtils.surface(
                ConstraintLayoutScope.f(dotModifier, dot, dotConstraints as (Any?) -> Unit), dotShape, dotColor,
                0L, 0.0f, GuideComposables.placeholderH, composer, 1572864, 56
            )

            val statusText = ActivityUtils.stringResource(2131952274, composer)
            val statusColor = ColorResources.color(R.color.black, composer)
            val statusSize = androidx.activity.q_2.T(20)
            composer.q(1157296644)
            AppHelper.resolveString("", "")
            val statusChanged = composer.F(dot)
            var statusConstraints: Any? = composer.r()
            if (statusChanged || statusConstraints === empty) {
                statusConstraints = AnchorTopBottomLambda(dot)
                composer.l(statusConstraints)
            }
            composer.E()
            o3_2.b(
                statusText, ConstraintLayoutScope.f(modifier, status, statusConstraints as (Any?) -> Unit), statusColor,
                statusSize, null, null, null, 0L, null, null, 0L,
                0, false, 0, null, bodyTypo, composer, 3072, 0, 32752
            )
            val statusRefs = arrayOf(dot, status)
            // This call runs only after the status text is emitted and groups dot and status with
            // d_2.d.
            layoutScope.c(*statusRefs, androidx.constraintlayout.compose.d_2.d)

            val hintText = ActivityUtils.stringResource(2131952355, composer)
            val hintColor = ColorResources.color(R.color.black, composer)
            val hintSize = androidx.activity.q_2.T(10)
            val captionTypo = HindVadodaraStyles.caption
            // The hint uses caption style at size 10 with 4f from paddingAxes and is constrained
            // from status only.
            val hintModifier = Paddings.paddingAxes(modifier, 4f, 0.0f, 2)
            composer.q(1157296644)
            AppHelper.resolveString("", "")
            val hintChanged = composer.F(status)
            var hintConstraints: Any? = composer.r()
            if (hintChanged || hintConstraints === empty) {
                hintConstraints = AnchorStartLambda(status)
                composer.l(hintConstraints)
            }
            composer.E()
            o3_2.b(
                hintText, ConstraintLayoutScope.f(hintModifier, hint, hintConstraints as (Any?) -> Unit), hintColor,
                hintSize, null, null, null, 0L, null, null, 0L,
                0, false, 0, null, captionTypo, composer, 3072, 0, 32752
            )

            val normalImage = AdPrefs.painter(R.drawable.img_normal, composer)
            // Image padding of 24f is the fourth edge argument under mask 7, and the image's
            // constraints capture hint, the ref just before it in this row.
            val imageModifier = Paddings.paddingEdges(modifier, 0.0f, 0.0f, 0.0f, 24f, 7)
            composer.q(1157296644)
            AppHelper.resolveString("", "")
            val imageChanged = composer.F(hint)
            var imageConstraints: Any? = composer.r()
            if (imageChanged || imageConstraints === empty) {
                imageConstraints = AnchorStartLambda(hint)
                composer.l(imageConstraints)
            }
            composer.E()
            i1_2.a(
                normalImage, null, ConstraintLayoutScope.f(imageModifier, image, imageConstraints as (Any?) -> Unit),
                null, null, 0.0f, null, composer, 56, 120
            )

            // Helpers were added or removed during this pass
            if (scope.b != helperCount) {
                // This runs only after every child above has been composed and never on the skip
                // path.
                onHelpersChanged()
            }
        }
    }
}
