/*
 * Renders a debug row from text and isApplied: it reads density, layout direction and view
 * configuration from the composer, creates or reuses one node, and passes it a measure policy,
 * density and layout direction through ComposerSetter. Two strings follow, one built from text and
 * isApplied and one from isApplied alone, and each goes to its own o3_2.b call. All of this runs
 * only when the skip check fails.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.debug

import android.module.cholesterol.ui.CommonUtils
import androidx.compose.foundation.layout.n
import androidx.compose.material.o3_2
import androidx.compose.runtime.d0_2
import androidx.compose.runtime.g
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

/** Column with two text lines describing [text] and [isApplied]. */
class DebugInfoRow(
    val text: String,
    val isApplied: Boolean,
) : Lambda<Unit>(2),
    Function2<g, Int, Unit> {
    /**
     * The mask 11 keeps bits 0, 1 and 3 of it, and the skip path needs the result to be 2: it = 6
     * gives 2 and may skip, while it = 3 gives 3 and always runs the body.
     */
    override fun invoke(
        composer: g,
        it: Int,
    ) {
        // Nothing changed and the composer allows skipping
        if (((it and 11) == 2) && composer.h()) {
            // Reached only when the masked flags equal 2 and composer.h() returns true; neither
            // string is built on this path.
            composer.z()
        } else {
            d0_2.a_5
            val modifier =
                ComposeUtils.paddingAll(
                    androidx.compose.ui.h_2.a_2.a,
                    15,
                )
            composer.q(-483455358)
            AppHelper.decode("", "")
            val columnMeasurePolicy: v_2 =
                n.a(
                    androidx.compose.foundation.layout.f.b,
                    androidx.compose.ui.a_2.a_3.i,
                    composer,
                )
            composer.q(-1323940314)
            AppHelper.decode("", "")
            val density = y0_2.e_4
            AppHelper.decode("", "")
            val localDensity = composer.G(density)
            val layoutDirection = y0_2.k_3
            AppHelper.decode("", "")
            val obj4 = composer.G(layoutDirection)
            val localLayoutDirection: LayoutDirection = obj4 as LayoutDirection
            val viewConfiguration = y0_2.o_3
            AppHelper.decode("", "")
            val obj6 = composer.G(viewConfiguration)
            val localViewConfiguration: j2_2 = obj6 as j2_2
            val constructor = androidx.compose.ui.node.a_2.a_3.b_3
            val materializedModifier =
                m_2.b(modifier)
            // This check comes before w, y and k, so ComposeUtils.invalidApplier runs before any
            // node call whenever composer.i() is not a d_2.
            if (composer.i() !is androidx.compose.runtime.d_2) {
                ComposeUtils.invalidApplier()
            }
            composer.w()
            val inserting: Boolean = composer.e()
            // When composer.e() is true, the constructor read above goes to y; otherwise k is
            // called and that constructor is not used.
            if (true == inserting) {
                composer.y(constructor)
            } else {
                composer.k()
            }
            composer.x()
            val updater = androidx.compose.ui.node.a_2.a_3.e_4
            // Each set call pairs one value with its own a_2.a_3 updater: measure policy with e_4,
            // density with d_4, layout direction with f. Keep each value with its updater if you
            // reorder them.
            ComposerSetter.set(
                composer,
                columnMeasurePolicy,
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
            // The last key, -1163856341, is the only materialize argument that differs from the
            // two switch rows, which pass -678309503.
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
                -1163856341,
            )
            AppHelper.decode("", "")
            // The first string starts with a prefix from AppHelper.decode. It then gets text
            // through androidx.activity.f.e, then isApplied and ')' through
            // CommonUtils.appendBoolean, and o3_2.b receives what that call returns.
            val builder = StringBuilder()
            builder.append(AppHelper.decode("", ""))
            androidx.activity.f.e(builder, text, "", "")
            val applied: Boolean = isApplied
            val value: String =
                CommonUtils.appendBoolean(
                    builder,
                    applied,
                    ')',
                )
            o3_2.b(
                value,
                null,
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
                0,
                0,
                65534,
            )
            // This is plain concatenation: with isApplied false the string ends in "false)", and
            // with true it ends in "true)".
            o3_2.b(
                AppHelper.decode("", "") + applied + ")",
                null,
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
                0,
                0,
                65534,
            )
            // Two E calls, one m and two more E calls end the block. They must stay after both
            // o3_2.b calls and in this order, closing in reverse what the q calls, w and
            // materialize opened.
            composer.E()
            composer.E()
            composer.m()
            composer.E()
            composer.E()
        }
    }
}
