// Stand-in for Compose foundation layouts (Column, Row, Box, Spacer) and size/padding modifiers; the content runs once, nothing is laid out.
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.ModifierElement
import androidx.compose.ui.unit.Dp

interface Arrangement {
    interface Horizontal : Arrangement
    interface Vertical : Arrangement
    interface HorizontalOrVertical : Horizontal, Vertical

    companion object {
        val Start: Horizontal = object : Horizontal {}
        val End: Horizontal = object : Horizontal {}
        val Top: Vertical = object : Vertical {}
        val Bottom: Vertical = object : Vertical {}
        val Center: HorizontalOrVertical = object : HorizontalOrVertical {}
        val SpaceBetween: HorizontalOrVertical = object : HorizontalOrVertical {}
        val SpaceAround: HorizontalOrVertical = object : HorizontalOrVertical {}
        val SpaceEvenly: HorizontalOrVertical = object : HorizontalOrVertical {}
        /**
         * spacedBy ignores space and gives a new arrangement on each call, unlike Compose, which
         * puts that gap between children.
         */
        fun spacedBy(space: Dp): HorizontalOrVertical = object : HorizontalOrVertical {}
    }
}

interface ColumnScope {
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = this then ModifierElement("weight", weight, fill)
    fun Modifier.align(alignment: Alignment.Horizontal): Modifier = this then ModifierElement("align", alignment)
}

interface RowScope {
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = this then ModifierElement("weight", weight, fill)
    fun Modifier.align(alignment: Alignment.Vertical): Modifier = this then ModifierElement("align", alignment)
}

interface BoxScope {
    fun Modifier.align(alignment: Alignment): Modifier = this then ModifierElement("align", alignment)
}

private object ColumnScopeImpl : ColumnScope
private object RowScopeImpl : RowScope
private object BoxScopeImpl : BoxScope

inline fun Column(
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: ColumnScope.() -> Unit
) {
    // The modifier, arrangement and alignment are ignored and the content runs once in a shared
    // scope, whereas Compose measures and places the children.
    columnScope().content()
}

inline fun Row(
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    content: RowScope.() -> Unit
) {
    rowScope().content()
}

inline fun Box(
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.TopStart,
    propagateMinConstraints: Boolean = false,
    content: BoxScope.() -> Unit
) {
    boxScope().content()
}

fun Box(modifier: Modifier) {
}

fun Spacer(modifier: Modifier) {
}

fun columnScope(): ColumnScope = ColumnScopeImpl
fun rowScope(): RowScope = RowScopeImpl
fun boxScope(): BoxScope = BoxScopeImpl

class PaddingValues(val start: Dp = Dp(0f), val top: Dp = Dp(0f), val end: Dp = Dp(0f), val bottom: Dp = Dp(0f)) {
    constructor(all: Dp) : this(all, all, all, all)
}

fun Modifier.padding(start: Dp = Dp(0f), top: Dp = Dp(0f), end: Dp = Dp(0f), bottom: Dp = Dp(0f)): Modifier =
    this then ModifierElement("padding", start, top, end, bottom)

fun Modifier.padding(horizontal: Dp = Dp(0f), vertical: Dp = Dp(0f)): Modifier =
    this then ModifierElement("padding", horizontal, vertical, horizontal, vertical)

fun Modifier.padding(all: Dp): Modifier = this then ModifierElement("padding", all, all, all, all)

fun Modifier.padding(paddingValues: PaddingValues): Modifier = this then ModifierElement("padding", paddingValues)

fun Modifier.fillMaxSize(fraction: Float = 1f): Modifier = this then ModifierElement("fillMaxSize", fraction)
fun Modifier.fillMaxWidth(fraction: Float = 1f): Modifier = this then ModifierElement("fillMaxWidth", fraction)
fun Modifier.fillMaxHeight(fraction: Float = 1f): Modifier = this then ModifierElement("fillMaxHeight", fraction)
fun Modifier.size(size: Dp): Modifier = this then ModifierElement("size", size, size)
fun Modifier.size(width: Dp, height: Dp): Modifier = this then ModifierElement("size", width, height)
fun Modifier.width(width: Dp): Modifier = this then ModifierElement("width", width)
fun Modifier.height(height: Dp): Modifier = this then ModifierElement("height", height)
fun Modifier.heightIn(min: Dp = Dp.Unspecified, max: Dp = Dp.Unspecified): Modifier = this then ModifierElement("heightIn", min, max)
fun Modifier.wrapContentHeight(align: Alignment.Vertical = Alignment.CenterVertically, unbounded: Boolean = false): Modifier =
    this then ModifierElement("wrapContentHeight", align, unbounded)
fun Modifier.wrapContentWidth(align: Alignment.Horizontal = Alignment.CenterHorizontally, unbounded: Boolean = false): Modifier =
    this then ModifierElement("wrapContentWidth", align, unbounded)
fun Modifier.offset(x: Dp = Dp(0f), y: Dp = Dp(0f)): Modifier = this then ModifierElement("offset", x, y)

class WindowInsets(val top: Int = 0, val bottom: Int = 0) {
    companion object
}

/**
 * Always zero insets here; in Compose statusBars follows the height of the system status bar.
 */
val WindowInsets.Companion.statusBars: WindowInsets get() = WindowInsets()

fun Modifier.windowInsetsPadding(insets: WindowInsets): Modifier = this then ModifierElement("windowInsetsPadding", insets)
