/*
 * Composes one constraint-layout pass with three animated items and a colored box, each paired
 * with its ref and a constraint lambda that is rebuilt only when that lambda's inputs change.
 * invoke either skips the pass or resets the scope, takes four refs and two start fractions, then
 * emits the first item, the box, the second item and an image drawn with a remembered bitmap and
 * paint, in that order. All three items read the same visibleDelegate and go into the same column,
 * so they share one visibility flag. The scope's b is read before the layout and compared after it
 * to decide on onHelpersChanged.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.guide

import android.content.Context
import android.content.res.Resources
import android.graphics.Paint
import android.util.TypedValue

import androidx.compose.runtime.g
import androidx.compose.runtime.k1_2
import androidx.compose.ui.platform.j2_2
import androidx.compose.ui.unit.LayoutDirection
import androidx.constraintlayout.compose.ConstraintLayoutScope

import app.support.BmiCalculator
import app.telemetry.AppHelper
import app.util.ComposeUtils
import bloodpressure.bloodpressureapppro.bloodpressureapp.R

/**
 * Function object run with a composer and change flags; scope supplies refs and fractions, column
 * and outerChanged are forwarded to each d_2.c call, and onHelpersChanged is the callback for the
 * closing check.
 */
class ConstraintColumnContentLambda(
    val scope: ConstraintLayoutScope,
    val changed: Int,
    val onHelpersChanged: () -> Unit,
    val column: androidx.compose.foundation.layout.p_2,
    val outerChanged: Int,
    val visibleDelegate: k1_2<Boolean>
) : (g, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: g, changedFlags: Int) {
        // Infix operators apply left to right, so this is ((changedFlags and 0xb) xor 2) == 0:
        // flags 2 or 6 mask to 2 and pass, and the pass is skipped through z() only if h() also
        // holds; flags 3 give 1 and the layout is emitted again.
        if ((changedFlags and 0xb xor 2) == 0 && composer.h()) {
            composer.z()
        } else {
            // Read before i() and h() so the end of invoke can compare it with the value left
            // after every item is emitted.
            val helpersHashCode = scope.b
            scope.i()
            val refs = scope.h()
            // Each of the four refs from one h() call is the target of one f call below, and
            // secondItemRef is also the anchor input for the first item's and the box's constraint
            // lambdas.
            val imageRef = refs.a()
            val firstItemRef = refs.b()
            val secondItemRef = refs.c()
            val backgroundRef = refs.d()
            // imageStart feeds the image's constraint and secondItemStart the second item's; both
            // also serve as change keys.
            val imageStart = scope.a(0.55f)
            val secondItemStart = scope.a(0.39999998f)
            // The raw offset goes into ConstrainWithOffset, while its converted form offsetDp is
            // what the change check compares.
            val offset = -30f

            val firstVisible = visibleDelegate.value
            val firstEnter = androidx.compose.animation.k_2.b(androidx.activity.q_2.P0(300, null, 6), 2)
            val modifier = androidx.compose.ui.h_2.a_2.a
            val offsetDp: Any = y1.d_2(offset)
            composer.q(511388516)
            AppHelper.decodeString("", "")
            // Boolean or is not short-circuiting, so F runs for both inputs on every pass even
            // when the first already reports a change.
            val firstInputsChanged = composer.F(offsetDp) or composer.F(secondItemRef)
            var firstConstraints = composer.r()
            val empty = g.a_2.a
            // A new ConstrainWithOffset is built only when an input changed or r() gave back the
            // empty marker; otherwise the object r() returned is reused as is.
            if (firstInputsChanged || firstConstraints === empty) {
                firstConstraints = ConstrainWithOffset(offset, secondItemRef)
                composer.l(firstConstraints)
            }
            composer.E()
            val firstModifier = ConstraintLayoutScope.f(modifier, firstItemRef, firstConstraints as (Any?) -> Unit)
            // Flags keep only bits 0x2, 0x4 and 0x8 of outerChanged and add 0x180c00, so
            // outerChanged 0x16 gives 0x180c06.
            androidx.compose.animation.d_2.c(column, firstVisible, firstModifier, firstEnter, null, null,
                GuideComposables2.bgImage, composer, outerChanged and 0xe or 0x180c00, 24)

            // Box with the guide background color
            composer.q(1157296644)
            AppHelper.decodeString("", "")
            // Keyed on secondItemRef alone, since AnchorEndMarginLambda takes no other value.
            val backgroundInputsChanged = composer.F(secondItemRef)
            var backgroundConstraints = composer.r()
            if (backgroundInputsChanged || backgroundConstraints === empty) {
                backgroundConstraints = AnchorEndMarginLambda(secondItemRef)
                composer.l(backgroundConstraints)
            }
            composer.E()
            // The background call wraps the constrained modifier, so the box is placed by
            // backgroundRef and then filled with the guide color resource and g0_2.a.
            val backgroundModifier = ComposeUtils.background(
                ConstraintLayoutScope.f(modifier, backgroundRef, backgroundConstraints as (Any?) -> Unit),
                BmiCalculator.colorOf(R.color.guide_activity_bg_color, composer),
                androidx.compose.ui.graphics.g0_2.a
            )
            composer.q(733328855)
            AppHelper.decodeString("", "")
            val boxMeasurePolicy =
                androidx.compose.foundation.layout.h_2.c(androidx.compose.ui.a_2.a_3.a, false, composer)
            composer.q(-1323940314)
            AppHelper.decodeString("", "")
            // Density, layout direction and view configuration are read through G before the node
            // work; the first two are set on the node and the view configuration goes to d_2.b.
            val localDensity = androidx.compose.ui.platform.y0_2.e_4
            AppHelper.decodeString("", "")
            val density = composer.G(localDensity) as y1.b
            val localLayoutDirection = androidx.compose.ui.platform.y0_2.k_3
            AppHelper.decodeString("", "")
            val layoutDirection = composer.G(localLayoutDirection) as LayoutDirection
            val localViewConfiguration = androidx.compose.ui.platform.y0_2.o_3
            AppHelper.decodeString("", "")
            val viewConfiguration = composer.G(localViewConfiguration) as j2_2
            val nodeFactory = androidx.compose.ui.node.a_2.a_3.b_3
            val skippableContent = androidx.compose.ui.layout.m_2.b(backgroundModifier)
            if (composer.i() !is androidx.compose.runtime.d_2) {
                ComposeUtils.invalidApplier()
            }
            composer.w()
            // e() picks between passing nodeFactory to y() and calling k(); x() follows either way
            // before the node values are set.
            if (composer.e()) {
                composer.y(nodeFactory)
            } else {
                composer.k()
            }
            composer.x()
            // Each a.b.z call pairs one value with its own a_3 key, in the order measure policy,
            // density, layout direction.
            a.b.z(composer, boxMeasurePolicy, androidx.compose.ui.node.a_2.a_3.e_4)
            a.b.z(composer, density, androidx.compose.ui.node.a_2.a_3.d_4)
            a.b.z(composer, layoutDirection, androidx.compose.ui.node.a_2.a_3.f)
            ae.m_2.e(0, skippableContent,
                androidx.compose.foundation.layout.d_2.b(composer, viewConfiguration,
                    androidx.compose.ui.node.a_2.a_3.g_3, composer),
                composer, 2058660585, -2137368960)
            AppHelper.decodeString("", "")
            // Four E calls and one m end this box against two q calls opened in it, so the count
            // here is tied to the calls made in between; change them only together.
            composer.E()
            composer.E()
            composer.m()
            composer.E()
            composer.E()

            // The second item repeats the first item's pattern, but its constraint depends only on
            // secondItemStart and its content is heartRateImage.
            val secondVisible = visibleDelegate.value
            val secondEnter = androidx.compose.animation.k_2.b(androidx.activity.q_2.P0(300, null, 6), 2)
            composer.q(1157296644)
            AppHelper.decodeString("", "")
            val secondInputsChanged = composer.F(secondItemStart)
            var secondConstraints = composer.r()
            if (secondInputsChanged || secondConstraints === empty) {
                secondConstraints = ConstrainToAnchor(secondItemStart)
                composer.l(secondConstraints)
            }
            composer.E()
            val secondModifier = ConstraintLayoutScope.f(modifier, secondItemRef, secondConstraints as (Any?) -> Unit)
            androidx.compose.animation.d_2.c(column, secondVisible, secondModifier, secondEnter, null, null,
                GuideComposables2.heartRateImage, composer, outerChanged and 0xe or 0x180c00, 24)

            AppHelper.decodeString("", "")
            // An Int from C(30) on the density; it is both the key and the argument of the
            // slide-offset lambda.
            val slideOffset = (composer.G(localDensity) as y1.b).C(30)
            composer.q(275667148)
            AppHelper.decodeString("", "")
            val localContext = androidx.compose.ui.platform.f0_2.b_3
            AppHelper.decodeString("", "")
            val resources: Resources = (composer.G(localContext) as Context).resources
            composer.q(-492369756)
            AppHelper.decodeString("", "")
            // Only an empty slot creates a TypedValue, so one instance is refilled by getValue on
            // later passes instead of being allocated again.
            var rememberedTypedValue = composer.r()
            if (rememberedTypedValue === empty) {
                rememberedTypedValue = TypedValue()
                composer.l(rememberedTypedValue)
            }
            composer.E()
            val typedValue = rememberedTypedValue as TypedValue
            // With resolveRefs true getValue follows resource references; the resulting string
            // field becomes one of the two bitmap keys.
            resources.getValue(R.drawable.img_3_fg, typedValue, true)
            val valueString: CharSequence? = typedValue.string
            val imageId: Int? = R.drawable.img_3_fg
            composer.q(511388516)
            AppHelper.decodeString("", "")
            // q_2.Y runs again only when the resolved string or the id differs, or on first use;
            // otherwise the bitmap r() returned is kept.
            val imageChanged = composer.F(valueString) or composer.F(imageId)
            var rememberedBitmap = composer.r()
            if (imageChanged || rememberedBitmap === empty) {
                AppHelper.decodeString("", "")
                rememberedBitmap = androidx.activity.q_2.Y(resources, R.drawable.img_3_fg)
                composer.l(rememberedBitmap)
            }
            composer.E()
            val bitmap = rememberedBitmap as androidx.compose.ui.graphics.z_2
            composer.E()
            composer.q(-492369756)
            AppHelper.decodeString("", "")
            var rememberedPaint = composer.r()
            // The paint is created and set anti-aliased only when the slot is empty, so that
            // setting is applied once and stays on the returned object.
            if (rememberedPaint === empty) {
                val androidPaint = androidx.compose.ui.graphics.f()
                rememberedPaint = androidPaint
                val nativePaint: Paint = androidPaint.a
                nativePaint.isAntiAlias = true
                composer.l(rememberedPaint)
            }
            composer.E()
            val imagePaint = rememberedPaint as androidx.compose.ui.graphics.c0_2

            val imageVisible = visibleDelegate.value
            val slideSpec = androidx.activity.q_2.P0(300, null, 6)
            val slideOffsetKey: Int? = slideOffset
            composer.q(1157296644)
            AppHelper.decodeString("", "")
            val slideChanged = composer.F(slideOffsetKey)
            var slideOffsetLambda = composer.r()
            if (slideChanged || slideOffsetLambda === empty) {
                slideOffsetLambda = GuideIntProvider(slideOffset)
                composer.l(slideOffsetLambda)
            }
            composer.E()
            // The image's enter spec comes from e() with the offset lambda, then passed through
            // b() with a spec built like firstEnter's.
            val imageEnter = androidx.compose.animation.k_2.e(slideSpec, slideOffsetLambda as (Int) -> Int)
                .b(androidx.compose.animation.k_2.b(androidx.activity.q_2.P0(300, null, 6), 2))
            composer.q(1157296644)
            AppHelper.decodeString("", "")
            val imageStartChanged = composer.F(imageStart)
            var imageConstraints = composer.r()
            if (imageStartChanged || imageConstraints === empty) {
                imageConstraints = GuideTextConstraint(imageStart)
                composer.l(imageConstraints)
            }
            composer.E()
            val imageModifier = ConstraintLayoutScope.f(modifier, imageRef, imageConstraints as (Any?) -> Unit)
            // Content wraps GuideContentComposable with the remembered bitmap and paint; flags are
            // 0x180000 plus the low bits of outerChanged, without the 0xc00 the other two items
            // add.
            androidx.compose.animation.d_2.c(column, imageVisible, imageModifier, imageEnter, null, null,
                ComposeUtils.composableLambda(composer, -1099373517, GuideContentComposable(bitmap, imagePaint)), composer,
                0x180000 or (outerChanged and 0xe), 24)

            // Helpers created during this pass differ from the previous ones
            if (scope.b != helpersHashCode) {
                // Runs at most once per pass, and only after every ref has been laid out.
                onHelpersChanged()
            }
        }
    }
}
