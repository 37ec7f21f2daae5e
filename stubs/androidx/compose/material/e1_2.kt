// Stand-in for Compose Material's ExtendedFloatingActionButton under its compiled name (text, onClick, modifier,
// icon, interactionSource, shape, backgroundColor, contentColor, elevation, composer, flags). Nothing is drawn;
// onClick is what a tap calls.
package androidx.compose.material

import androidx.compose.runtime.g

object e1_2 {
    @JvmStatic
    fun a(
        text: Any?,
        onClick: Function0<Unit>,
        modifier: Any?,
        icon: Any?,
        interactionSource: Any?,
        shape: Any?,
        backgroundColor: Long,
        contentColor: Long,
        elevation: Any?,
        composer: g?,
        changed: Int,
        defaults: Int
    ) {
    }
}
