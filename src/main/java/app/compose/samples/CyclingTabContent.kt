/*
 * Composable that shows one entry of items at a time, with a Next control that steps through them
 * in a loop. The current index lives in a remembered MutableState that starts at 0. The click
 * lambda writes it and the body lambda reads it, so a click recomposes the body with the next
 * entry. Both inner lambdas are wrapped through ComposeUtils.composableLambda and passed to
 * r1_2.a.
 */
package app.compose.samples

import androidx.compose.animation.core.g
import androidx.compose.foundation.layout.c0_2
import androidx.compose.material.e1_2
import androidx.compose.material.r1_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import composeutil.ComposeUtils
import shared.AdPrefs

class CyclingTabContent(
    val firstText: String,
    val secondText: String,
    val items: Array<Any?>
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // When the changed bits show no new inputs and the composer is skipping, the whole body is
        // skipped.
        if ((changed and 0x0B) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The replaceable group keeps the same state across recompositions; a new one is made
            // only while the slot is still Composer.Empty.
            composer.startReplaceableGroup(-492369756)
            var it = composer.rememberedValue()
            if (it == Composer.Empty) {
                it = AdPrefs.mutableStateOf(0)
                composer.updateRememberedValue(it)
            }
            composer.endReplaceableGroup()
            val currentTabIndexState = it as MutableState<Int>
            r1_2.a(
                null,
                null,
                null,
                null,
                null,
                ComposeUtils.composableLambda(
                    composer,
                    2137630662,
                    { composer: Composer?, changed: Int ->
                        if ((changed and 0x0B) == 2 && composer!!.skipping) {
                            composer.skipToGroupEnd()
                        } else {
                            // With three items, clicks move the index 0, 1, 2, 0;
                            // NextButtonContent supplies the control's content.
                            e1_2.a(
                                NextButtonSample.NextButtonContent,
                                {
                                    // 点击时切换到下一个参数，到末尾后回到第一个
                                    currentTabIndexState.value = (currentTabIndexState.value + 1) % items.size
                                },
                                null,
                                null,
                                null,
                                null,
                                0L,
                                0L,
                                null,
                                composer,
                                6,
                                508
                            )
                        }
                    }),
                0,
                false,
                null,
                false,
                null,
                0.0f,
                0L,
                0L,
                0L,
                0L,
                0L,
                ComposeUtils.composableLambda(
                    composer,
                    -1578412612,
                    { paddingValues: c0_2, composer: Composer?, changed: Int ->
                        if ((changed and 0x51) == 16 && composer!!.skipping) {
                            composer.skipToGroupEnd()
                        } else {
                            // Only the entry at the current index is passed, wrapped in a
                            // one-element array.
                            g.A(firstText, secondText, composer, arrayOf(items[currentTabIndexState.value]))
                        }
                    }),
                composer,
                196608,
                12582912,
                131039
            )
        }
    }
}
