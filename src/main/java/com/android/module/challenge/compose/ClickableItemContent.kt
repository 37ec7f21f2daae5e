/*
 * Emits one layout node through explicit composer calls, then passes a 206 dp sized, clickable
 * modifier and the item's color to p1_2.a and adds a padded coming_soon label. The click handler
 * is remembered per onItemClick and item pair, so recompositions with the same pair reuse one
 * ItemClickAction. Every group and the node are opened before the content and closed in reverse
 * order at the end.
 */
package com.android.module.challenge.compose

import alignment.TextAlignment
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material.o3_2
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.y0_2
import com.android.module.challenge.R
import composeunits.ComposerSetter
import composeutil.ComposeUtils
import layoututil.ComposerHelper
import app.support.ActivityUtils
import textstyle.ChallengeItem
import app.theme.HindVadodaraStyles

class ClickableItemContent(
    i: Int,
    val item: ChallengeItem,
    val onItemClick: Function1<ChallengeItem, Unit>,
) : Function2<Composer, Int, kotlin.Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // The body is skipped only when the changed bits masked with 0xB equal 0x2 and the
        // composer is skipping.
        if ((changed and 0xB) == 0x2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            androidx.compose.runtime.d0_2.a_5
            val contentAlignment = androidx.compose.ui.a_2.a_3.c
            composer.startReplaceableGroup(733328855)
            val a = Modifier
            val measurePolicy = androidx.compose.foundation.layout.h_2.c(contentAlignment, false, composer)

            // Box layout node: read the composition locals, then create or reuse the node
            composer.startReplaceableGroup(-1323940314)
            val density = composer.consume(y0_2.e_4)
            val layoutDirection = composer.consume(y0_2.k_3)
            val viewConfiguration = composer.consume(y0_2.o_3)
            val factory = androidx.compose.ui.node.a_2.a_3.b_3
            val materializer = androidx.compose.ui.layout.m_2.b(a)
            // Any other applier type goes to ComposeUtils.invalidApplier before a node is started.
            if (composer.applier !is Applier<*>) {
                ComposeUtils.invalidApplier()
            }
            composer.startReusableNode()
            // A first composition inserts a new node from the factory; later passes reuse the
            // existing node at this slot.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            composer.disableReusing()
            // Measure policy, density and layout direction are written into the node right after
            // creating or reusing it, so a reused node takes the current values.
            ComposerSetter.set(composer, measurePolicy, androidx.compose.ui.node.a_2.a_3.e_4)
            ComposerSetter.set(composer, density, androidx.compose.ui.node.a_2.a_3.d_4)
            ComposerSetter.set(composer, layoutDirection, androidx.compose.ui.node.a_2.a_3.f)
            ComposerHelper.materialize(
                0,
                materializer,
                androidx.compose.foundation.layout.d_2.b(
                    composer,
                    viewConfiguration,
                    androidx.compose.ui.node.a_2.a_3.g_3,
                    composer
                ),
                composer,
                2058660585,
                -2137368960,
            )

            // The 206 dp size applies only to the modifier handed to p1_2.a; the node itself is
            // materialized from the plain Modifier.
            val sizedModifier = SizeKt.e(SizeKt.n(a, ComposerSetter.dp(206)))
            composer.startReplaceableGroup(511388516)
            val onClick = onItemClick
            val item = item
            // Uses or rather than short-circuit, so both keys are always compared and recorded. A
            // new ItemClickAction is built when either key changed or no value has been stored
            // yet.
            val keysChanged = composer.changed(onClick) or composer.changed(item)
            var clickAction = composer.rememberedValue()
            if (keysChanged || clickAction == Composer.Empty) {
                clickAction = ItemClickAction(onClick, item)
                composer.updateRememberedValue(clickAction)
            }
            composer.endReplaceableGroup()
            // The cast holds because every stored value in this group is an ItemClickAction, which
            // implements Function0<Unit>.
            val modifier = ClickableKt.c(sizedModifier, clickAction as Function0<Unit>, 7)
            val color = item.color

            // The item's color is passed in both color arguments.
            androidx.compose.material.p1_2.a(1.0f, modifier, color, color, composer, 6, 0)

            val stringResource =
                ActivityUtils.stringResource(
                    R.string.coming_soon,
                    composer
                )
            o3_2.b(
                stringResource,
                ComposeUtils.padding(a, ComposerSetter.dp(15), 0.0f, ComposerSetter.dp(15), 0.0f, 10),
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                TextAlignment(3),
                0L,
                0,
                false,
                0,
                null,
                HindVadodaraStyles.hindVadodaraBold.copy(fontSize = ComposerSetter.sp(18)),
                composer,
                0,
                0,
                32252,
            )
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            // endNode pairs with startReusableNode, and the final two ends close the groups keyed
            // 733328855 and -1323940314 in reverse order of opening.
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
        }
    }
}
