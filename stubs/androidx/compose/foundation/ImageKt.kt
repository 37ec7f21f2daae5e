// Stand-in: Compose foundation's ImageKt under its real name, handing on to the compiled i1_2 (nothing is drawn).
package androidx.compose.foundation

import androidx.compose.runtime.g

object ImageKt {
    @JvmStatic
    fun Image(
        painter: Any?, contentDescription: String?, modifier: Any?, alignment: Any?, contentScale: Any?,
        alpha: Float, colorFilter: Any?, composer: g?, changed: Int, defaults: Int
    ) = i1_2.a(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults)
}
