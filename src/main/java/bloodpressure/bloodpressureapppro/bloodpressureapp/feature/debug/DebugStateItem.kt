/*
 * Shows one list row for valueState. After the same node setup as the other rows, it passes o3_2.b
 * a string made of a prefix from AppHelper.decode and the current Boolean, then calls j_2.a with
 * that same Boolean as its checked flag. The callback given to j_2.a is a SwitchStateUpdater kept
 * in the composer. When invoked, it writes the new value to valueState and to DebugPrefs.isAJTrue,
 * the preference DebugScreen seeded this state from.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.debug

import androidx.compose.foundation.layout.h0_2
import androidx.compose.foundation.lazy.f
import androidx.compose.material.j_2
import androidx.compose.material.o3_2
import androidx.compose.runtime.d0_2
import androidx.compose.runtime.g
import androidx.compose.runtime.k1_2
import androidx.compose.ui.layout.m_2
import androidx.compose.ui.layout.v_2
import androidx.compose.ui.platform.j2_2
import androidx.compose.ui.platform.y0_2
import androidx.compose.ui.unit.LayoutDirection
import composeutil.ComposeUtils
import app.telemetry.AppHelper
import kotlin.jvm.internal.Lambda
import layoututil.ComposerHelper
import updater.ComposerSetter

/** List row showing the current value of [valueState] with a switch to change it. */
class DebugStateItem(
    val valueState: k1_2<Boolean>,
) : Lambda<Unit>(3),
    Function3<f, g, Int, Unit> {
    /**
     * The mask 81 keeps bits 0, 4 and 6 of it, and the skip path needs exactly 16. For example, it
     * = 48 gives 16 and may skip, while it = 17 gives 17 and it = 80 gives 80, so both of those
     * run the body.
     */
    override fun invoke(
        `$this$item`: f,
        composer: g,
        it: Int,
    ) {
        // Nothing changed and the composer allows skipping
        if (((it and 81) == 16) && composer.h()) {
            composer.z()
        } else {
            d0_2.a_5
            composer.q(693286680)
            AppHelper.decode(
                "",
                "",
            )
            // This bare modifier is used twice: as the row's materialized modifier and as the base
            // for the string's paddingSides.
            val modifier: androidx.compose.ui.h_2.a_2 =
                androidx.compose.ui.h_2.a_2.a
            val measurePolicy: v_2 =
                h0_2.a(
                    androidx.compose.foundation.layout.f.a,
                    androidx.compose.ui.a_2.a_3.g,
                    composer,
                )
            composer.q(-1323940314)
            AppHelper.decode(
                "",
                "",
            )
            val density = y0_2.e_4
            AppHelper.decode(
                "",
                "",
            )
            val localDensity = composer.G(density)
            val layoutDirection = y0_2.k_3
            AppHelper.decode(
                "",
                "",
            )
            val obj4 = composer.G(layoutDirection)
            val localLayoutDirection: LayoutDirection = obj4 as LayoutDirection
            val viewConfiguration = y0_2.o_3
            AppHelper.decode(
                "",
                "",
            )
            val obj6 = composer.G(viewConfiguration)
            val localViewConfiguration: j2_2 = obj6 as j2_2
            val constructor = androidx.compose.ui.node.a_2.a_3.b_3
            val materializedModifier =
                m_2.b(modifier)
            // This follows the same order as the other rows: the invalidApplier check, then w,
            // then y with the constructor when composer.e() is true or k otherwise, then x.
            if (composer.i() !is androidx.compose.runtime.d_2) {
                ComposeUtils.invalidApplier()
            }
            composer.w()
            val inserting: Boolean = composer.e()
            if (true == inserting) {
                composer.y(constructor)
            } else {
                composer.k()
            }
            composer.x()
            val updater = androidx.compose.ui.node.a_2.a_3.e_4
            ComposerSetter.set(
                composer,
                measurePolicy,
                updater,
            )
            val updater2 = androidx.compose.ui.node.a_2.a_3.d_4
            ComposerSetter.set(
                composer,
                localDensity,
                updater2,
            )
            val updater3 = androidx.compose.ui.node.a_2.a_3.f
            ComposerSetter.set(
                composer,
                localLayoutDirection,
                updater3,
            )
            ComposerHelper.materialize(
                0,
                materializedModifier,
                androidx.compose.foundation.layout.d_2.b(
                    composer,
                    localViewConfiguration,
                    androidx.compose.ui.node.a_2.a_3.g_3,
                    composer,
                ),
                composer,
                2058660585,
                -678309503,
            )
            AppHelper.decode("", "")
            val prefix: String = AppHelper.decode("", "")
            // valueState is read here and again for checked in the same run. With false, for
            // example, the string is the prefix followed by "false" and j_2.a gets checked =
            // false.
            o3_2.b(
                prefix + valueState.getValue(),
                ComposeUtils.paddingSides(
                    modifier,
                    8,
                    0.0f,
                    0.0f,
                    0.0f,
                    14,
                ),
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                null,
                null,
                composer,
                48,
                0,
                65532,
            )
            val checked: Boolean = valueState.getValue()
            composer.q(1157296644)
            AppHelper.decode(
                "",
                "",
            )
            // A new SwitchStateUpdater is built only if composer.F(valueState) is true or
            // composer.r() returns the g.a_2.a marker. Otherwise the stored one is reused, still
            // bound to the state it was built with.
            val invalid: Boolean = composer.F(valueState)
            var value: Any? = composer.r()
            if (invalid || (value === g.a_2.a)) {
                value = SwitchStateUpdater(valueState)
                composer.l(value)
            }
            composer.E()
            // The cast assumes the stored value is a Function1. The callback receives the new
            // Boolean and, through SwitchStateUpdater, sets both valueState and
            // DebugPrefs.isAJTrue to it.
            j_2.a(
                checked,
                value as Function1<Boolean, Unit>,
                null,
                false,
                null,
                null,
                composer,
                0,
                60,
            )
            // These five closing calls follow the same order as in the other rows and must stay
            // after j_2.a.
            composer.E()
            composer.E()
            composer.m()
            composer.E()
            composer.E()
        }
    }
}
