/*
 * Composes a maximum-size layout inside an animation scope, drawn with the stored brush and shape
 * through GuideLayerDraw. Three objects are kept in the composer across passes: a d0_2 instance, a
 * ConstraintLayoutScope and a MutableState<Boolean> that starts at false. Each is created only
 * when the composer holds its empty marker. All three go to v0, which returns the measure policy
 * and content that m_2.a lays out under a semantics modifier.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.guide

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsModifierKt
import androidx.constraintlayout.compose.ConstraintLayoutScope
import common.AdPrefs
import composeutil.ComposeUtils
import layoututil.ComposerHelper
import app.telemetry.AppHelper

class GuideContentComposable(
    private val backgroundBrush: androidx.compose.ui.graphics.z_2,
    private val shapeSpec: androidx.compose.ui.graphics.c0_2,
) : Function3<androidx.compose.animation.e_2, androidx.compose.runtime.g, Int, Unit> {

    override fun invoke(
        animationScope: androidx.compose.animation.e_2,
        composer: androidx.compose.runtime.g,
        changed: Int
    ) {
        androidx.compose.runtime.d0_2.a_5
        val backgroundModifier = AdPrefs.withBackground(
            SizeKt.f(androidx.compose.ui.h_2.a_2.a),
            GuideLayerDraw(backgroundBrush, shapeSpec),
        )

        composer.q(-270267587)
        AppHelper.decodeString("", "")
        composer.q(-3687241)
        AppHelper.decodeString("", "")
        var measurerValue = composer.r()
        val empty = androidx.compose.runtime.g.a_2.a
        // The stored instance is reused on every later pass, and a new one is made only while the
        // slot is still empty.
        if (measurerValue === empty) {
            measurerValue = androidx.constraintlayout.compose.d0_2()
            composer.l(measurerValue)
        }
        composer.E()
        // chainRef feeds both v0 and MeasurerSemanticsLambda, so the two share one instance.
        val chainRef = measurerValue as androidx.constraintlayout.compose.d0_2

        var scopeValue = ComposerHelper.rememberedInGroup(composer, -3687241, "", "")
        if (scopeValue === empty) {
            scopeValue = ConstraintLayoutScope()
            composer.l(scopeValue)
        }
        composer.E()
        val layoutScope = scopeValue as ConstraintLayoutScope

        var stateValue = ComposerHelper.rememberedInGroup(composer, -3687241, "", "")
        if (stateValue === empty) {
            stateValue = AdPrefs.stateOf(false)
            composer.l(stateValue)
        }
        composer.E()
        @Suppress("UNCHECKED_CAST")
        val isCompact = stateValue as MutableState<Boolean>

        // v0 returns a pair, destructured into the measure policy and content passed to m_2.a
        // below.
        val (measurePolicy, content) = androidx.activity.q_2.v0(layoutScope, isCompact, chainRef, composer)

        val semanticsModifier = SemanticsModifierKt.a(backgroundModifier, false, MeasurerSemanticsLambda(chainRef))
        // The content from v0 is wrapped with the scope and 0 in ConstraintContentLambda, under
        // the key -819894182.
        val contentContent    = ComposeUtils.composableBlock(composer, -819894182, ConstraintContentLambda(layoutScope, 0, content))

        androidx.compose.ui.layout.m_2.a(
            semanticsModifier,
            contentContent,
            measurePolicy,
            composer,
            48,
            0,
        )

        composer.E()
    }
}
