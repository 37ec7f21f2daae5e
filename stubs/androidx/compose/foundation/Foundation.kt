// Stand-in for Compose foundation's Image, Canvas and the background/border/clickable modifiers.
package androidx.compose.foundation

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.ModifierElement
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp

/**
 * Image and Canvas have empty bodies in this stub, so nothing is drawn and onDraw never runs,
 * unlike Compose.
 */
fun Image(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = 1f,
    colorFilter: Any? = null
) {
}

fun Canvas(modifier: Modifier, onDraw: DrawScope.() -> Unit) {
}

fun Modifier.background(color: Color, shape: Shape = RectangleShape): Modifier = this then ModifierElement("background", color, shape)

fun Modifier.border(width: Dp, color: Color, shape: Shape = RectangleShape): Modifier = this then ModifierElement("border", width, color, shape)

// The click handler is kept on the element so that a host can call it as a tap would
class ClickableElement(val enabled: Boolean, val onClick: () -> Unit) : Modifier.Element

fun Modifier.clickable(
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Any? = null,
    onClick: () -> Unit
): Modifier = this then ClickableElement(enabled, onClick)

fun Modifier.clickable(
    interactionSource: Any?,
    indication: Any?,
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Any? = null,
    onClick: () -> Unit
): Modifier = this then ClickableElement(enabled, onClick)

/**
 * Always false in this stub, whereas Compose reads the current night mode.
 */
fun isSystemInDarkTheme(): Boolean = false
