// Stand-in for Compose Material's LinearProgressIndicator under its compiled name: a(progress, modifier, color,
// backgroundColor, composer, changed, defaults). Nothing is drawn.
package androidx.compose.material

import androidx.compose.runtime.g

object p1_2 {
    @JvmStatic
    fun a(progress: Float, modifier: Any?, color: Any?, backgroundColor: Any?, composer: g?, changed: Int, defaults: Int) {
    }
}
