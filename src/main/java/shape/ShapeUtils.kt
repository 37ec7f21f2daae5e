package shape

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/** Shapes of the screens' panels. */
object ShapeUtils {
    /** Rounded top corners (in dp), square bottom corners. */
    fun rounded(topStart: Float, topEnd: Float): Shape = RoundedCornerShape(topStart = Dp(topStart), topEnd = Dp(topEnd))
}
