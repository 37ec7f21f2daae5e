// Stand-in for Compose Material's TextKt under its compiled name: b is Text(...) with the composer and change flags.
// Nothing is drawn.
package androidx.compose.material

import androidx.compose.runtime.g

object o3_2 {
    @JvmStatic
    fun b(
        text: String,
        modifier: Any?,
        color: Long,
        fontSize: Long,
        fontStyle: Any?,
        fontWeight: Any?,
        fontFamily: Any?,
        letterSpacing: Long,
        textDecoration: Any?,
        textAlign: Any?,
        lineHeight: Long,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        onTextLayout: Any?,
        style: Any?,
        composer: g?,
        changed: Int,
        changed1: Int,
        defaults: Int
    ) {
    }
}
