// Stand-in for Compose Material components used by the app's @Composable code: nothing is drawn;
// a Button keeps no state and its onClick is what a tap would call. Text takes the app's compiled text styles too.
package androidx.compose.material

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.rowScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/**
 * Draws nothing and ignores every argument, unlike Compose Material, which renders the text.
 */
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: Any? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: (androidx.compose.ui.text.TextLayoutResult) -> Unit = {},
    style: Any = TextStyle.Default
) {
}

interface ButtonColors

object ButtonDefaults {
    fun buttonColors(
        backgroundColor: Color = Color.Unspecified,
        contentColor: Color = Color.Unspecified,
        disabledBackgroundColor: Color = Color.Unspecified,
        disabledContentColor: Color = Color.Unspecified
    ): ButtonColors = object : ButtonColors {}

    /**
     * Returns defaultElevation itself rather than a ButtonElevation, and ignores the pressed and
     * disabled values.
     */
    fun elevation(defaultElevation: Dp = Dp(2f), pressedElevation: Dp = Dp(8f), disabledElevation: Dp = Dp(0f)): Any = defaultElevation

    val ContentPadding = PaddingValues(Dp(16f), Dp(8f), Dp(16f), Dp(8f))
}

/**
 * onClick is never called here; only the content runs, once, in a shared row scope.
 */
inline fun Button(
    noinline onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: Any? = null,
    elevation: Any? = null,
    shape: Shape = RectangleShape,
    border: Any? = null,
    colors: ButtonColors = ButtonDefaults.buttonColors(),
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    content: RowScope.() -> Unit
) {
    rowScope().content()
}

inline fun Surface(
    modifier: Modifier = Modifier,
    shape: Shape = RectangleShape,
    color: Color = Color.White,
    contentColor: Color = Color.Unspecified,
    border: Any? = null,
    elevation: Dp = Dp(0f),
    content: () -> Unit
) {
    content()
}

// Surface with a compiled composable lambda as its content (source-form callers that pass one): run with a fresh composer
fun Surface(
    modifier: Modifier = Modifier,
    shape: Shape = RectangleShape,
    color: Color = Color.White,
    contentColor: Color = Color.Unspecified,
    border: Any? = null,
    elevation: Dp = Dp(0f),
    content: t0.MeasurePolicyNode
) {
    content(androidx.compose.runtime.SlotComposer(), 0)
}

inline fun Card(
    modifier: Modifier = Modifier,
    shape: Shape = RectangleShape,
    backgroundColor: Color = Color.White,
    contentColor: Color = Color.Unspecified,
    border: Any? = null,
    elevation: Dp = Dp(1f),
    content: () -> Unit
) {
    content()
}

fun Icon(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = Color.Unspecified) {
}

fun Divider(modifier: Modifier = Modifier, color: Color = Color.Unspecified, thickness: Dp = Dp(1f), startIndent: Dp = Dp(0f)) {
}

class Colors(val primary: Color = Color.Unspecified, val surface: Color = Color.White, val background: Color = Color.White)

class Typography(val body1: TextStyle = TextStyle.Default)

class Shapes

/**
 * colors, typography and shapes are not handed to the content, unlike Compose's MaterialTheme.
 */
inline fun MaterialTheme(
    colors: Colors = Colors(),
    typography: Typography = Typography(),
    shapes: Shapes = Shapes(),
    content: () -> Unit
) {
    content()
}
