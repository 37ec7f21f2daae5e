/*
 * Composable content for an animated scope that emits a constraint layout tied to a
 * GuideFragment2. It remembers three objects across recompositions, a d0_2 measurer, a
 * ConstraintLayoutScope and a Boolean state starting false, then hands them to q_2.v0 to get a
 * measure policy and a callback. The layout is emitted with guideLayoutBlock2 as content, all
 * inside one group opened with q(-270267587).
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.guide

import androidx.activity.q_2
import androidx.compose.animation.e_2
import androidx.compose.runtime.g
import androidx.compose.runtime.k1_2
import androidx.compose.ui.h_2
import androidx.compose.ui.layout.m_2
import androidx.compose.ui.layout.v_2
import androidx.compose.ui.semantics.SemanticsModifierKt
import androidx.constraintlayout.compose.ConstraintLayoutScope
import composeutil.ComposeUtils
import layoututil.ComposerHelper
import state.AdPrefs

class GuideLayoutLambda(
    val fragment: GuideFragment2,
) : (e_2, g, Int) -> Unit {
    override fun invoke(animatedScope: e_2, composer: g, changed: Int) {
        val marker = androidx.compose.runtime.d0_2.a_5
        composer.q(-270267587)
        val modifier = h_2.a_2.a
        var measurerSlot =
            ComposerHelper.startGroupAndGetRemembered(
                composer,
                -3687241,
                "",
                "",
            )
        val empty = g.a_2.a
        // The slot equals the sentinel g.a_2.a only before a value is stored, so the measurer is
        // created once and the same instance comes back on each later recomposition; the next two
        // slots follow the same rule.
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
        // is forwarded to guideLayoutBlock2 as onHelpersChanged.
        val pair = q_2.v0(scope, flagSlot as k1_2<Boolean>, measurer, composer)
        val measurePolicy = pair.first as v_2
        val onHelpersChanged = pair.second as () -> Unit
        m_2.a(
            SemanticsModifierKt.a(modifier, false, MeasurerSemanticsLambda(measurer)),
            ComposeUtils.composableLambda(
                composer,
                -819894182,
                guideLayoutBlock2(scope, 0, onHelpersChanged, fragment),
            ),
            measurePolicy,
            composer,
            48,
            0,
        )
        // Ends the q(-270267587) group; every open must be matched by a close or later groups
        // shift.
        composer.E()
    }
}
