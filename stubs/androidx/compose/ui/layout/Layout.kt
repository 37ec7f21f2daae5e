// Stand-in for Compose UI layout types used by the app's @Composable code.
@file:JvmName("LayoutTypes")

package androidx.compose.ui.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.ModifierElement
import androidx.compose.ui.geometry.Offset

interface LayoutCoordinates {
    val size: androidx.compose.ui.unit.IntSize
    fun positionInRoot(): Offset
}

fun LayoutCoordinates.positionInRoot(): Offset = this.positionInRoot()

/**
 * The callback is only stored on the element here, while Compose calls it after layout.
 */
fun Modifier.onGloballyPositioned(onGloballyPositioned: (LayoutCoordinates) -> Unit): Modifier =
    this then ModifierElement("onGloballyPositioned", onGloballyPositioned)

interface ContentScale {
    companion object {
        val Crop: ContentScale = object : ContentScale {}
        val Fit: ContentScale = object : ContentScale {}
        val FillBounds: ContentScale = object : ContentScale {}
        val FillWidth: ContentScale = object : ContentScale {}
        val FillHeight: ContentScale = object : ContentScale {}
        val Inside: ContentScale = object : ContentScale {}
        val None: ContentScale = object : ContentScale {}
    }
}
