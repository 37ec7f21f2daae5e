/*
 * Composable content that passes its two texts to g.A with an empty array, skipping when the
 * composer reports nothing changed.
 */
package app.compose.samples

import androidx.compose.animation.core.g
import androidx.compose.runtime.Composer

class TextPairContent(val firstText: String, val secondText: String) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0x0B) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            g.A(firstText, secondText, composer, arrayOf<Any?>())
        }
    }
}
