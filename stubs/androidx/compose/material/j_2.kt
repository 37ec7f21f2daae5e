// Stand-in for Compose Material's Switch under its compiled name (checked, onCheckedChange, modifier, enabled,
// interactionSource, colors, composer, flags). Nothing is drawn; onCheckedChange is what a tap calls.
package androidx.compose.material

import androidx.compose.runtime.g

object j_2 {
    @JvmStatic
    fun a(
        checked: Boolean,
        onCheckedChange: Function1<Boolean, Unit>?,
        modifier: Any?,
        enabled: Boolean,
        interactionSource: Any?,
        colors: Any?,
        composer: g?,
        changed: Int,
        defaults: Int
    ) {
    }
}
