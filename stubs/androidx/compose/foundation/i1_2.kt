// Stand-in for Compose foundation's ImageKt under its compiled name: a is Image(painter, ...) with the composer and
// change flags. Nothing is drawn.
package androidx.compose.foundation

import androidx.compose.runtime.g

object i1_2 {
    @JvmStatic
    fun a(
        painter: Any?,
        contentDescription: String?,
        modifier: Any?,
        alignment: Any?,
        contentScale: Any?,
        alpha: Float,
        colorFilter: Any?,
        composer: g?,
        changed: Int,
        defaults: Int
    ) {
    }
}
