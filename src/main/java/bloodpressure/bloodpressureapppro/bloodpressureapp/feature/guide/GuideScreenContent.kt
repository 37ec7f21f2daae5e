/*
 * Composable body that builds a full-size column holding an optional 40f-high box, a weighted box
 * with a constraint layout, and finally a GuideTextBlock with two resource strings. Each container
 * follows the same sequence: open groups with `composer.q`, read the values behind densityLocal,
 * layoutDirectionLocal and viewConfigurationLocal through `composer.G`, create or reuse the node,
 * apply those values, emit content, then close with matching `composer.E` and `composer.m` calls.
 * Remembered objects (a transition state, the measurer, a ConstraintLayoutScope and a Boolean
 * state) live in composer slots and are built only when the slot holds the empty marker.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.guide

import android.module.cholesterol.ui.CommonUtils
import androidx.appcompat.widget.k1_2
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.g
import androidx.compose.ui.platform.j2_2
import androidx.compose.ui.semantics.SemanticsModifierKt
import androidx.compose.ui.unit.LayoutDirection
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.util.DeviceCheck
import app.telemetry.AppHelper

/**
 * visible and fragment are only forwarded to ConstraintLayoutContent; nothing else in invoke reads
 * them.
 */
class GuideScreenContent(
    val visible: Boolean,
    val fragment: GuideFragment1
) : Function2<g, Int, Unit> {

    override fun invoke(composer: g, changed: Int) {
        // When the 0xb bits of changed equal 2 and `composer.h()` is true, the body is skipped and
        // only `composer.z()` runs; otherwise the whole tree below is emitted.
        if ((changed and 0xb) == 2 && composer.h()) {
            composer.z()
        } else {
            androidx.compose.runtime.d0_2.a_5
            // On the first pass the slot holds the empty marker `g.a_2.a`, so a `c0_2` built with
            // false is given true in its `b` value and stored with `composer.l`; later passes get
            // that same object back.
            var transitionSlot = ae.m_2.b(composer, -492369756, "", "")
            val empty = g.a_2.a
            if (transitionSlot === empty) {
                val newState = androidx.compose.animation.core.c0_2<Boolean>(false)
                transitionSlot = newState
                newState.b.setValue(true)
                composer.l(transitionSlot)
            }
            // Every group opened by `composer.q` or `ae.m_2.b` in this method is paired with a
            // later `composer.E`, so adding or removing a step means keeping these counts matched.
            composer.E()
            val transitionState = transitionSlot as androidx.compose.animation.core.c0_2<Boolean>
            val companion = androidx.compose.ui.h_2.a_2.a
            // The same `SizeKt.f` call on the base modifier later builds constraintModifier for
            // the constraint layout.
            val fillModifier = SizeKt.f(companion)

            // Column
            composer.q(-483455358)
            AppHelper.decode("", "")
            val columnPolicy = androidx.compose.foundation.layout.n.a(
                androidx.compose.foundation.layout.f.b,
                androidx.compose.ui.a_2.a_3.i, composer
            )
            composer.q(-1323940314)
            AppHelper.decode("", "")
            val densityLocal = androidx.compose.ui.platform.y0_2.e_4
            AppHelper.decode("", "")
            val density = composer.G(densityLocal) as y1.b
            val layoutDirectionLocal = androidx.compose.ui.platform.y0_2.k_3
            AppHelper.decode("", "")
            val layoutDirection = composer.G(layoutDirectionLocal) as LayoutDirection
            val viewConfigurationLocal = androidx.compose.ui.platform.y0_2.o_3
            AppHelper.decode("", "")
            val viewConfiguration = composer.G(viewConfigurationLocal) as j2_2
            val nodeFactory = androidx.compose.ui.node.a_2.a_3.b_3
            val columnContent = androidx.compose.ui.layout.m_2.b(fillModifier)
            // If `composer.i()` is not a `d_2`, the method calls `fj.a_2.T()` and throws
            // NullPointerException; the same check precedes each of the three node creations.
            if (composer.i() !is androidx.compose.runtime.d_2) {
                fj.a_2.T()
                throw NullPointerException()
            }
            composer.w()
            // `composer.e()` chooses between creating a node from nodeFactory with `composer.y`
            // and calling `composer.k`; for the column, this choice sits between `composer.w` and
            // `composer.x`.
            if (composer.e()) {
                composer.y(nodeFactory)
            } else {
                composer.k()
            }
            composer.x()
            val setMeasurePolicy = androidx.compose.ui.node.a_2.a_3.e_4
            // The policy, density and layout direction are each applied with `a.b.z` next to their
            // setter; the view configuration is applied inside the `d_2.b` call given to
            // `ae.m_2.e`.
            a.b.z(composer, columnPolicy, setMeasurePolicy)
            val setDensity = androidx.compose.ui.node.a_2.a_3.d_4
            a.b.z(composer, density, setDensity)
            val setLayoutDirection = androidx.compose.ui.node.a_2.a_3.f
            a.b.z(composer, layoutDirection, setLayoutDirection)
            val setViewConfiguration = androidx.compose.ui.node.a_2.a_3.g_3
            ae.m_2.e(
                0, columnContent,
                androidx.compose.foundation.layout.d_2.b(composer, viewConfiguration, setViewConfiguration, composer),
                composer, 2058660585, -1163856341
            )
            AppHelper.decode("", "")
            // columnScope is passed into ConstraintLayoutContent further down.
            val columnScope = al.j_2.b_3

            // Optional top spacer
            composer.q(-1939814607)
            // The group -1939814607 is opened before this check and closed after it either way, so
            // a change in the `needsTopSpacer` result between passes stays inside that group.
            val showTopSpacer = DeviceCheck.needsTopSpacer()
            val topStart = androidx.compose.ui.a_2.a_3.a
            if (showTopSpacer) {
                // `SizeKt.i` with 40f sizes this box; no child is emitted inside it.
                val spacerModifier = SizeKt.i(companion, 40f)
                composer.q(733328855)
                AppHelper.decode("", "")
                val spacerPolicy = androidx.compose.foundation.layout.h_2.c(topStart, false, composer)
                composer.q(-1323940314)
                AppHelper.decode("", "")
                AppHelper.decode("", "")
                val spacerDensity = composer.G(densityLocal) as y1.b
                AppHelper.decode("", "")
                val spacerDirection = composer.G(layoutDirectionLocal) as LayoutDirection
                AppHelper.decode("", "")
                val spacerViewConfiguration = composer.G(viewConfigurationLocal) as j2_2
                val spacerContent = androidx.compose.ui.layout.m_2.b(spacerModifier)
                if (composer.i() !is androidx.compose.runtime.d_2) {
                    fj.a_2.T()
                    throw NullPointerException()
                }
                composer.w()
                if (composer.e()) {
                    composer.y(nodeFactory)
                } else {
                    composer.k()
                }
                // Unlike the column, all four values are applied inside the single `k1_2.b` call,
                // which receives each value next to its setter.
                ae.m_2.e(
                    0, spacerContent,
                    k1_2.b(
                        composer, composer, spacerPolicy, setMeasurePolicy, composer, spacerDensity, setDensity,
                        composer, spacerDirection, setLayoutDirection, composer, spacerViewConfiguration,
                        setViewConfiguration, composer
                    ),
                    composer, 2058660585, -2137368960
                )
                AppHelper.decode("", "")
                // These five closing calls end the box's groups and node, in the same order used
                // after the constraint layout box below.
                composer.E()
                composer.E()
                composer.m()
                composer.E()
                composer.E()
            }
            composer.E()

            // Weighted box holding the constraint layout
            val boxModifier = CommonUtils.weight(SizeKt.g(companion, 1.0f), 1.0f)
            composer.q(733328855)
            AppHelper.decode("", "")
            val boxPolicy = androidx.compose.foundation.layout.h_2.c(topStart, false, composer)
            composer.q(-1323940314)
            AppHelper.decode("", "")
            AppHelper.decode("", "")
            val boxDensity = composer.G(densityLocal) as y1.b
            AppHelper.decode("", "")
            val boxDirection = composer.G(layoutDirectionLocal) as LayoutDirection
            AppHelper.decode("", "")
            val boxViewConfiguration = composer.G(viewConfigurationLocal) as j2_2
            val boxContent = androidx.compose.ui.layout.m_2.b(boxModifier)
            if (composer.i() !is androidx.compose.runtime.d_2) {
                fj.a_2.T()
                throw NullPointerException()
            }
            composer.w()
            if (composer.e()) {
                composer.y(nodeFactory)
            } else {
                composer.k()
            }
            ae.m_2.e(
                0, boxContent,
                k1_2.b(
                    composer, composer, boxPolicy, setMeasurePolicy, composer, boxDensity, setDensity,
                    composer, boxDirection, setLayoutDirection, composer, boxViewConfiguration,
                    setViewConfiguration, composer
                ),
                composer, 2058660585, -2137368960
            )
            AppHelper.decode("", "")
            val constraintModifier = SizeKt.f(companion)
            composer.q(-270267587)
            AppHelper.decode("", "")
            composer.q(-3687241)
            AppHelper.decode("", "")
            // The measurer, scope and Boolean state each sit in their own slot under key -3687241
            // and are built only when the slot holds the empty marker, so the same instances are
            // reused on later passes.
            var measurerSlot = composer.r()
            if (measurerSlot === empty) {
                measurerSlot = androidx.constraintlayout.compose.d0_2()
                composer.l(measurerSlot)
            }
            composer.E()
            val measurer = measurerSlot as androidx.constraintlayout.compose.d0_2
            var scopeSlot = ae.m_2.b(composer, -3687241, "", "")
            if (scopeSlot === empty) {
                scopeSlot = ConstraintLayoutScope()
                composer.l(scopeSlot)
            }
            composer.E()
            val scope = scopeSlot as ConstraintLayoutScope
            var remeasureSlot = ae.m_2.b(composer, -3687241, "", "")
            if (remeasureSlot === empty) {
                // `a1.c_2.f0(false)` gives the object that is later cast to `k1_2<Boolean>`.
                remeasureSlot = a1.c_2.f0(false)
                composer.l(remeasureSlot)
            }
            composer.E()
            // The returned pair is split by position: the first part, cast to `v_2`, is the third
            // argument of `m_2.a`, and the second, a no-argument function, goes to
            // ConstraintLayoutContent.
            val pair = androidx.activity.q_2.v0(
                scope,
                remeasureSlot as androidx.compose.runtime.k1_2<Boolean>,
                measurer,
                composer
            )
            val measurePolicy = pair.component1() as androidx.compose.ui.layout.v_2
            val onHelpersChanged = pair.component2() as () -> Unit
            // The node gets constraintModifier with semantics from MeasurerSemanticsLambda over
            // the same measurer, content from ConstraintLayoutContent wrapped by `fj.a_2.E` under
            // key -819894182, and the first value of the pair.
            androidx.compose.ui.layout.m_2.a(
                SemanticsModifierKt.a(
                    constraintModifier, false,
                    MeasurerSemanticsLambda(measurer)
                ),
                fj.a_2.E(
                    composer, -819894182,
                    ConstraintLayoutContent(
                        scope, 6, onHelpersChanged, columnScope, transitionState, 6, visible, fragment
                    )
                ),
                measurePolicy, composer, 48, 0
            )
            // These calls close the constraint layout groups and the weighted box; the column
            // stays open for the text block.
            composer.E()
            composer.E()
            composer.E()
            composer.m()
            composer.E()
            composer.E()
            // GuideTextBlock.show runs after the box closes but inside the column; it receives two
            // strings read through `al.j_2.R`, the value 1, and 384.
            GuideTextBlock.show(
                al.j_2.R(2131951714, composer),
                al.j_2.R(2131952488, composer),
                1, composer, 384
            )
            // These last five calls close the column node and the groups opened at the start of
            // the else branch.
            composer.E()
            composer.E()
            composer.m()
            composer.E()
            composer.E()
        }
    }
}
