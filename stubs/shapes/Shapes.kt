// Stand-in for Compose foundation's shapes as compiled callers make them: rounded(radius dp) and the circle.
package shapes

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape

object Shapes {
    @JvmStatic
    fun rounded(radius: Float): RoundedCornerShape = CornerShapes.rounded(radius)

    @JvmField
    val circle: RoundedCornerShape = CircleShape
}
