// Stand-in for Compose foundation's scroll modifier factory (Modifier.verticalScroll/horizontalScroll).
package androidx.compose.foundation

class e2_2(
    val state: f2_2,
    val flingBehavior: Any?,
    val reverseScrolling: Boolean,
    val isVertical: Boolean
)
