/*
 * Composes the guide's text layout inside a constraint scope, or hands the scope to a fragment
 * when one is given. Without a fragment, invoke places a title and five text blocks, each
 * positioned by fractions from the scope and drawn with o3_2.b starting from the baseStyle of
 * HindVadodaraStyles. Each block except the title keeps its font size in a holder created once and
 * passes that holder with its text to a text-layout lambda rebuilt only when either changes. With
 * a fragment, invokeSections runs m, n and p on it with three refs. Both forms read the scope's b
 * first and compare it at the end to decide on onHelpersChanged.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.guide

import androidx.compose.material.o3_2
import androidx.compose.runtime.g
import androidx.compose.runtime.k1_2
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.util.DeviceCheck
import app.support.BmiCalculator
import app.support.ConstantsProvider
import app.telemetry.AppHelper
import app.theme.HindVadodaraStyles
import bloodpressure.bloodpressureapppro.bloodpressureapp.R

/**
 * In this class only invokeSections reads changed, where it feeds the flags passed to the
 * fragment.
 */
class ConstraintContentLambda(
    val scope: ConstraintLayoutScope,
    val changed: Int,
    val onHelpersChanged: () -> Unit,
    // Set when the lambda lays out the guide fragment's sections (the other form, see invokeSections)
    private val fragment: GuideFragment1? = null,
) : (g, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: g, changedFlags: Int) {
        // The fragment check comes first, so the sections form applies its own skip test and never
        // reaches the one on the next branch.
        if (fragment != null) {
            invokeSections(composer, changedFlags, fragment)
        } else if ((changedFlags and 0xb xor 2) == 0 && composer.h()) {
            composer.z()
        } else {
            val helpersHashCode = scope.b
            scope.i()
            val refs = scope.h()
            // h() yields the four refs for title, description and the two upper labels; the two
            // lower labels each take a separate g() call.
            val titleRef = refs.a()
            val descriptionRef = refs.b()
            val upperLeftRef = refs.c()
            val upperRightRef = refs.d()
            val lowerLeftRef = scope.g()
            val lowerRightRef = scope.g()

            // The title's constraint is GuideBaseConstraint.INSTANCE passed with no slot around
            // it, since that object takes no per-pass input; its size comes from T(11).
            val title = ConstantsProvider.stringOf(2131952043, composer)
            val titleColor = BmiCalculator.colorOf(R.color.black, composer)
            val titleSize = androidx.activity.q_2.T(11)
            val baseStyle = HindVadodaraStyles.hindVadodaraBold
            val modifier = androidx.compose.ui.h_2.a_2.a
            o3_2.b(title, ConstraintLayoutScope.f(modifier, titleRef, GuideBaseConstraint.INSTANCE), titleColor, titleSize,
                null, null, null, 0L, null, null, 0L, 0, false, 0, null, baseStyle, composer, 3072, 0, 32752)

            // Both fractions go to GuideRatioConstraint in top-then-start order and are the two
            // keys of its slot.
            val descriptionStart = scope.a(0.45f)
            val descriptionTop = scope.b(0.205f)
            val description = ConstantsProvider.stringOf(2131952025, composer)
            composer.q(-492369756)
            AppHelper.decodeString("", "")
            var descriptionSize = composer.r()
            val empty = g.a_2.a
            val largeTextSize = 13
            // The holder is made only when the slot reads empty, so DeviceCheck.isEnabled() is
            // consulted just then: enabled gives 13, otherwise 12, and later passes use whatever
            // value the holder has.
            if (descriptionSize === empty) {
                descriptionSize = a1.c_2.f0(if (DeviceCheck.isEnabled()) 13 else 12)
                composer.l(descriptionSize)
            }
            composer.E()
            val descriptionSizeState = descriptionSize as k1_2<Int>
            val descriptionColor = BmiCalculator.colorOf(R.color.black, composer)
            // Each pass converts the holder's current value with T, so the font size follows the
            // holder rather than the value first chosen.
            val descriptionFontSize = androidx.activity.q_2.T(descriptionSizeState.value)
            composer.q(511388516)
            AppHelper.decodeString("", "")
            val descriptionAnchorsChanged = composer.F(descriptionStart) or composer.F(descriptionTop)
            var descriptionConstraints = composer.r()
            if (descriptionAnchorsChanged || descriptionConstraints === empty) {
                descriptionConstraints = GuideRatioConstraint(descriptionTop, descriptionStart)
                composer.l(descriptionConstraints)
            }
            composer.E()
            val descriptionModifier =
                ConstraintLayoutScope.f(modifier, descriptionRef, descriptionConstraints as (Any?) -> Unit)
            composer.q(511388516)
            AppHelper.decodeString("", "")
            // Keyed on both text and holder; a different string from stringOf rebuilds
            // GuidePageDecrement, which receives the same holder the font size is read from.
            val descriptionTextChanged = composer.F(description) or composer.F(descriptionSizeState)
            var descriptionTextLayout = composer.r()
            if (descriptionTextChanged || descriptionTextLayout === empty) {
                descriptionTextLayout = GuidePageDecrement(descriptionSizeState, description)
                composer.l(descriptionTextLayout)
            }
            composer.E()
            // The description uses baseStyle directly, while the four labels below use a style
            // made from it by k1.t_2.a with T(12).
            o3_2.b(description, descriptionModifier, descriptionColor, descriptionFontSize, null, null, null, 0L, null,
                null, 0L, 0, false, 0, descriptionTextLayout as (Any?) -> Unit, baseStyle, composer, 0, 0, 16368)

            // leftStart serves both left labels and rightStart later serves both right labels, so
            // each column keeps one start fraction.
            val leftStart = scope.a(0.13f)
            // upperLeftTop and upperRightTop are separate b(0.315f) calls with the same fraction,
            // while the two lower labels share one lowerTop.
            val upperLeftTop = scope.b(0.315f)
            val upperLeftText = ConstantsProvider.stringOf(2131951713, composer)
            composer.q(-492369756)
            AppHelper.decodeString("", "")
            var upperLeftSize = composer.r()
            if (upperLeftSize === empty) {
                upperLeftSize = a1.c_2.f0(if (DeviceCheck.isEnabled()) 13 else 12)
                composer.l(upperLeftSize)
            }
            composer.E()
            val upperLeftSizeState = upperLeftSize as k1_2<Int>
            val upperLeftColor = BmiCalculator.colorOf(R.color.black, composer)
            val upperLeftFontSize = androidx.activity.q_2.T(upperLeftSizeState.value)
            // The style carries T(12) while the size argument comes from the holder, which holds
            // 12 or 13.
            val upperLeftStyle = k1.t_2.a(baseStyle, 0L, 0L, null, null, androidx.activity.q_2.T(12), 196607)
            val upperLeftBias: Float? = 0.33f
            composer.q(1618982084)
            AppHelper.decodeString("", "")
            // Boolean or is not short-circuiting, so F runs for all three inputs on every pass.
            val upperLeftAnchorsChanged = composer.F(leftStart) or composer.F(upperLeftTop)
            val upperLeftInputsChanged = composer.F(upperLeftBias) or upperLeftAnchorsChanged
            var upperLeftConstraints = composer.r()
            if (upperLeftInputsChanged || upperLeftConstraints === empty) {
                upperLeftConstraints = GuideBiasLambda(leftStart, upperLeftTop)
                composer.l(upperLeftConstraints)
            }
            composer.E()
            val upperLeftModifier =
                ConstraintLayoutScope.f(modifier, upperLeftRef, upperLeftConstraints as (Any?) -> Unit)
            composer.q(511388516)
            AppHelper.decodeString("", "")
            val upperLeftTextChanged = composer.F(upperLeftText) or composer.F(upperLeftSizeState)
            var upperLeftTextLayout = composer.r()
            if (upperLeftTextChanged || upperLeftTextLayout === empty) {
                upperLeftTextLayout = DecrementStepLambda(upperLeftSizeState, upperLeftText)
                composer.l(upperLeftTextLayout)
            }
            composer.E()
            o3_2.b(upperLeftText, upperLeftModifier, upperLeftColor, upperLeftFontSize, null, null, null, 0L, null,
                null, 0L, 0, false, 0, upperLeftTextLayout as (Any?) -> Unit, upperLeftStyle, composer, 0, 0, 16368)

            val rightStart = scope.a(0.58f)
            val upperRightTop = scope.b(0.315f)
            // The first id is chosen only when DeviceCheck.isEnabled() and q_2.a0() both hold;
            // enabled with a0() false still gives the second.
            val upperRightText = ConstantsProvider.stringOf(
                if (DeviceCheck.isEnabled() && androidx.activity.q_2.a0()) 2131951718 else 2131951717,
                composer
            )
            composer.q(-492369756)
            AppHelper.decodeString("", "")
            var upperRightSize = composer.r()
            if (upperRightSize === empty) {
                upperRightSize = a1.c_2.f0(if (DeviceCheck.isEnabled()) 13 else 12)
                composer.l(upperRightSize)
            }
            composer.E()
            val upperRightSizeState = upperRightSize as k1_2<Int>
            val upperRightColor = BmiCalculator.colorOf(R.color.black, composer)
            val upperRightFontSize = androidx.activity.q_2.T(upperRightSizeState.value)
            val upperRightStyle = k1.t_2.a(baseStyle, 0L, 0L, null, null, androidx.activity.q_2.T(12), 196607)
            val upperRightBias: Float? = 0.33f
            composer.q(1618982084)
            AppHelper.decodeString("", "")
            val upperRightAnchorsChanged = composer.F(rightStart) or composer.F(upperRightTop)
            val upperRightInputsChanged = composer.F(upperRightBias) or upperRightAnchorsChanged
            var upperRightConstraints = composer.r()
            if (upperRightInputsChanged || upperRightConstraints === empty) {
                // Each label has its own constraint class though the argument shapes match:
                // GuideBiasLayoutLambda here, GuideBiasLayoutLambdaAlt and GuideBiasConstraint for
                // the lower ones.
                upperRightConstraints = GuideBiasLayoutLambda(rightStart, upperRightTop)
                composer.l(upperRightConstraints)
            }
            composer.E()
            val upperRightModifier =
                ConstraintLayoutScope.f(modifier, upperRightRef, upperRightConstraints as (Any?) -> Unit)
            composer.q(511388516)
            AppHelper.decodeString("", "")
            val upperRightTextChanged = composer.F(upperRightText) or composer.F(upperRightSizeState)
            var upperRightTextLayout = composer.r()
            if (upperRightTextChanged || upperRightTextLayout === empty) {
                // Like the other per-label layout lambdas, DecrementCounterLambda receives its own
                // label's holder, so the five sizes are kept apart.
                upperRightTextLayout = DecrementCounterLambda(upperRightSizeState, upperRightText)
                composer.l(upperRightTextLayout)
            }
            composer.E()
            o3_2.b(upperRightText, upperRightModifier, upperRightColor, upperRightFontSize, null, null, null, 0L, null,
                null, 0L, 0, false, 0, upperRightTextLayout as (Any?) -> Unit, upperRightStyle, composer, 0, 0, 16368)

            // One top fraction serves both lower labels, keyed in each block alongside that
            // label's start fraction.
            val lowerTop = scope.b(0.61f)
            val lowerLeftText = ConstantsProvider.stringOf(2131952633, composer)
            composer.q(-492369756)
            AppHelper.decodeString("", "")
            var lowerLeftSize = composer.r()
            if (lowerLeftSize === empty) {
                lowerLeftSize = a1.c_2.f0(if (DeviceCheck.isEnabled()) 13 else 12)
                composer.l(lowerLeftSize)
            }
            composer.E()
            val lowerLeftSizeState = lowerLeftSize as k1_2<Int>
            val lowerLeftColor = BmiCalculator.colorOf(R.color.black, composer)
            val lowerLeftFontSize = androidx.activity.q_2.T(lowerLeftSizeState.value)
            val lowerLeftStyle = k1.t_2.a(baseStyle, 0L, 0L, null, null, androidx.activity.q_2.T(12), 196607)
            val lowerLeftBias: Float? = 0.33f
            composer.q(1618982084)
            AppHelper.decodeString("", "")
            val lowerLeftAnchorsChanged = composer.F(leftStart) or composer.F(lowerTop)
            val lowerLeftInputsChanged = composer.F(lowerLeftBias) or lowerLeftAnchorsChanged
            var lowerLeftConstraints = composer.r()
            if (lowerLeftInputsChanged || lowerLeftConstraints === empty) {
                lowerLeftConstraints = GuideBiasLayoutLambdaAlt(leftStart, lowerTop)
                composer.l(lowerLeftConstraints)
            }
            composer.E()
            val lowerLeftModifier =
                ConstraintLayoutScope.f(modifier, lowerLeftRef, lowerLeftConstraints as (Any?) -> Unit)
            composer.q(511388516)
            AppHelper.decodeString("", "")
            val lowerLeftTextChanged = composer.F(lowerLeftText) or composer.F(lowerLeftSizeState)
            var lowerLeftTextLayout = composer.r()
            if (lowerLeftTextChanged || lowerLeftTextLayout === empty) {
                lowerLeftTextLayout = StepCounterDecrementLambda(lowerLeftSizeState, lowerLeftText)
                composer.l(lowerLeftTextLayout)
            }
            composer.E()
            o3_2.b(lowerLeftText, lowerLeftModifier, lowerLeftColor, lowerLeftFontSize, null, null, null, 0L, null,
                null, 0L, 0, false, 0, lowerLeftTextLayout as (Any?) -> Unit, lowerLeftStyle, composer, 0, 0, 16368)

            val lowerRightText = ConstantsProvider.stringOf(2131952446, composer)
            composer.q(-492369756)
            AppHelper.decodeString("", "")
            var lowerRightSize = composer.r()
            if (lowerRightSize === empty) {
                // The condition is written negated and uses largeTextSize, but the outcome matches
                // the other blocks: enabled gives 13, disabled 12.
                lowerRightSize = a1.c_2.f0(if (!DeviceCheck.isEnabled()) 12 else largeTextSize)
                composer.l(lowerRightSize)
            }
            composer.E()
            val lowerRightSizeState = lowerRightSize as k1_2<Int>
            val lowerRightColor = BmiCalculator.colorOf(R.color.black, composer)
            val lowerRightFontSize = androidx.activity.q_2.T(lowerRightSizeState.value)
            val lowerRightStyle = k1.t_2.a(baseStyle, 0L, 0L, null, null, androidx.activity.q_2.T(12), 196607)
            val lowerRightBias: Float? = 0.33f
            composer.q(1618982084)
            AppHelper.decodeString("", "")
            val lowerRightAnchorsChanged = composer.F(rightStart) or composer.F(lowerTop)
            val lowerRightInputsChanged = composer.F(lowerRightBias) or lowerRightAnchorsChanged
            var lowerRightConstraints = composer.r()
            if (lowerRightInputsChanged || lowerRightConstraints === empty) {
                lowerRightConstraints = GuideBiasConstraint(rightStart, lowerTop)
                composer.l(lowerRightConstraints)
            }
            composer.E()
            val lowerRightModifier =
                ConstraintLayoutScope.f(modifier, lowerRightRef, lowerRightConstraints as (Any?) -> Unit)
            composer.q(511388516)
            AppHelper.decodeString("", "")
            val lowerRightTextChanged = composer.F(lowerRightText) or composer.F(lowerRightSizeState)
            var lowerRightTextLayout = composer.r()
            if (lowerRightTextChanged || lowerRightTextLayout === empty) {
                // Rebuilt only when lowerRightText or its holder changes; otherwise the object r()
                // returned is reused.
                lowerRightTextLayout = StepCounterDecrementLambdaAlt(lowerRightSizeState, lowerRightText)
                composer.l(lowerRightTextLayout)
            }
            composer.E()
            o3_2.b(lowerRightText, lowerRightModifier, lowerRightColor, lowerRightFontSize, null, null, null, 0L, null,
                null, 0L, 0, false, 0, lowerRightTextLayout as (Any?) -> Unit, lowerRightStyle, composer, 0, 0, 16368)

            // Helpers created during this pass differ from the previous ones
            if (scope.b != helpersHashCode) {
                onHelpersChanged()
            }
        }
    }

    // The form that lays out the header, body and footer sections of the guide fragment
    private fun invokeSections(composer: g, flags: Int, fragment: GuideFragment1) {
        // Reverse of the skip test in invoke: a masked value other than 2, or h() being false,
        // composes the sections; otherwise z() skips them.
        if ((flags and 11) xor 2 != 0 || !composer.h()) {
            val helpersHash = scope.b
            scope.i()
            // After the shift only bits 16, 32 and 64 survive the 112 mask, so scopeFlags and 14
            // keeps just the added 8 and every section call receives 8; changed 0 and changed
            // 0x3f8 both give 8.
            val scopeFlags = (changed shr 3 and 112) or 8
            val refs = scope.h()
            val firstRef = refs.a()
            val secondRef = refs.b()
            val thirdRef = refs.c()
            // m, n and p run in this order with the same scope and three refs, so every section
            // sees the refs made once by h() in this pass.
            fragment.m(scope, firstRef, secondRef, thirdRef, composer, (scopeFlags and 14) or 8)
            fragment.n(scope, firstRef, secondRef, thirdRef, composer, (scopeFlags and 14) or 8)
            fragment.p(scope, firstRef, secondRef, thirdRef, composer, (scopeFlags and 14) or 8)
            // Composing the sections changed the layout helpers, so the owner has to be told.
            if (scope.b != helpersHash) {
                onHelpersChanged()
            }
        } else {
            composer.z()
        }
    }
}
