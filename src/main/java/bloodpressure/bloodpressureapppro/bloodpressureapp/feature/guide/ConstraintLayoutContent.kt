/*
 * Composable body that lays out three animated children in a constraint layout. It records
 * scope.b, resets the scope with scope.i(), takes three refs from scope.h() and guidelines at
 * fractions 0.55 and 0.38. For each child it keeps a constraint block keyed on that block's inputs
 * and binds the block to a ref with ConstraintLayoutScope.f. It then passes that modifier, the
 * shared column and Boolean state, and an enter value to d_2.b. The third child's enter adds a
 * slide whose offset comes from C(30). Its content is GuideConstraintContent around the fragment.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.guide

import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.telemetry.AppHelper
import ui.ComposeUtils

/**
 * changedInlined is masked into every d_2.b call, while isBig and fragment only affect the third
 * child.
 */
internal class ConstraintLayoutContent(
    val scope: ConstraintLayoutScope,
    val changedParam: Int,
    val onHelpersChanged: Function0<Unit>,
    val column: androidx.compose.foundation.layout.p_2,
    val state: androidx.compose.animation.core.c0_2<Boolean>,
    val changedInlined: Int,
    val isBig: Boolean,
    val fragment: GuideFragment1
) : Function2<androidx.compose.runtime.g, Int, Unit> {

    override fun invoke(composer: androidx.compose.runtime.g, changed: Int) {
        // For changed = 2, (2 and 0xb) xor 2 is 0, so if composer.h() is also true only
        // composer.z() runs. For changed = 3 the result is 1, and the body always runs.
        if (((changed and 0xb) xor 2) == 0 && composer.h()) {
            composer.z()
        } else {
            // This value is read before scope.i() so the final check can tell whether this pass
            // changed scope.b.
            val previousHelpersHash = scope.b
            scope.i()
            val refs = scope.h()
            val firstRef = refs.a()
            val secondRef = refs.b()
            val thirdRef = refs.c()
            // The 0.55 guideline feeds the first child's block, and 0.38 feeds the third's.
            val guideline55 = scope.a(0.55f)
            val guideline38 = scope.a(0.38f)
            // Each child builds its own enter value from a fresh 500 spec, so none of these values
            // are shared.
            val firstEnter = androidx.compose.animation.k_2.b(androidx.activity.q_2.P0(500, null, 6), 2)
            val modifier = androidx.compose.ui.h_2.a_2.a
            composer.q(1157296644)
            AppHelper.decodeString("", "")
            val changedFirst = composer.F(guideline55)
            var firstBlock = composer.r()
            val empty = androidx.compose.runtime.g.a_2.a
            // The stored block is reused unless F reports that guideline55 changed or the slot
            // holds the empty sentinel. In either case a new ConstrainToStart is stored with l().
            // Each q(...) here is matched by an E() after the store.
            if (changedFirst || firstBlock == empty) {
                firstBlock = ConstrainToStart(guideline55)
                composer.l(firstBlock)
            }
            composer.E()
            val firstModifier = ConstraintLayoutScope.f(modifier, firstRef, firstBlock as Function1<androidx.constraintlayout.compose.g, Unit>)
            // Flag example: for changedInlined = 0x16, 0x16 and 0xe is 0x6, so 0x180c06 is passed.
            // The third child uses 0x180000 in place of 0x180c00.
            androidx.compose.animation.d_2.b(column, state, firstModifier, firstEnter, null, null, GuideComposables.imagePageOne, composer, changedInlined and 0xe or 0x180c00 or 0, 24)
            val secondEnter = androidx.compose.animation.k_2.b(androidx.activity.q_2.P0(500, null, 6), 2)
            composer.q(511388516)
            AppHelper.decodeString("", "")
            // Kotlin's Boolean or does not short-circuit, so both F calls run on every pass. A
            // change to either ref rebuilds ConstrainBetweenRefs.
            val changedSecond = composer.F(firstRef) or composer.F(thirdRef)
            var secondBlock = composer.r()
            if (changedSecond || secondBlock == empty) {
                secondBlock = ConstrainBetweenRefs(firstRef, thirdRef)
                composer.l(secondBlock)
            }
            composer.E()
            val secondModifier = ConstraintLayoutScope.f(modifier, secondRef, secondBlock as Function1<androidx.constraintlayout.compose.g, Unit>)
            androidx.compose.animation.d_2.b(column, state, secondModifier, secondEnter, null, null, GuideComposables.imageHeartRate, composer, changedInlined and 0xe or 0x180c00 or 0, 24)
            val density = androidx.compose.ui.platform.y0_2.e_4
            AppHelper.decodeString("", "")
            // The offset is read on every pass from the local that composer.G returns for
            // y0_2.e_4. Keying ConstantIntValue on it keeps the same function instance while the
            // Int stays the same.
            val offset = (composer.G(density) as y1.b).C(30)
            val slideSpec = androidx.activity.q_2.P0(500, null, 6)
            val boxedOffset: Int = offset
            composer.q(1157296644)
            AppHelper.decodeString("", "")
            val changedOffset = composer.F(boxedOffset)
            var offsetBlock = composer.r()
            if (changedOffset || offsetBlock == empty) {
                offsetBlock = ConstantIntValue(offset)
                composer.l(offsetBlock)
            }
            composer.E()
            // Combines k_2.e over slideSpec and offsetBlock with the same kind of k_2.b value the
            // other two children use.
            val thirdEnter = androidx.compose.animation.k_2.e(slideSpec, offsetBlock as Function1<Int, Int>).b(androidx.compose.animation.k_2.b(androidx.activity.q_2.P0(500, null, 6), 2))
            val big = isBig
            composer.q(511388516)
            AppHelper.decodeString("", "")
            val changedGuide = composer.F(guideline38)
            // Both F calls always run, and a change to either isBig or guideline38 rebuilds
            // ConstrainWithSlowTransition.
            val changedThird = composer.F(big) or changedGuide
            var thirdBlock = composer.r()
            if (changedThird || thirdBlock == empty) {
                thirdBlock = ConstrainWithSlowTransition(guideline38, isBig)
                composer.l(thirdBlock)
            }
            composer.E()
            val thirdModifier = ConstraintLayoutScope.f(modifier, thirdRef, thirdBlock as Function1<androidx.constraintlayout.compose.g, Unit>)
            // The third child's content goes through ComposeUtils.E with
            // GuideConstraintContent(fragment), whereas the first two pass fixed GuideComposables
            // values.
            androidx.compose.animation.d_2.b(column, state, thirdModifier, thirdEnter, null, null, ComposeUtils.E(composer, -215924109, GuideConstraintContent(fragment)), composer, changedInlined and 0xe or 0x180000 or 0, 24)
            // Helpers changed during composition: notify so the layout is measured again
            if (scope.b != previousHelpersHash) {
                onHelpersChanged.invoke()
            }
        }
    }
}
