/*
 * Composable content that passes two texts and a copy of items to g.A.
 */
package app.compose.samples

import androidx.compose.animation.core.g
import androidx.compose.runtime.Composer

class ArrayCopyContent(
    val firstText: String,
    val secondText: String,
    val items: Array<Any?>
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0x0B) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // copyOf hands g.A a fresh array, so replacing its elements does not touch items.
            g.A(firstText, secondText, composer, items.copyOf())
        }
    }
}
