package wave

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.view.View
import androidx.core.content.ContextCompat
import bloodpressure.bloodpressureapppro.bloodpressureapp.R

/** The gradient that colours the wave, fading in from the left edge of [view]. */
class GradientFactory(private val view: View) : () -> LinearGradient {
    override fun invoke(): LinearGradient {
        val color = ContextCompat.getColor(view.context, R.color.theme_color_heart)
        return LinearGradient(
            0f, 0f, view.width.toFloat(), 0f,
            intArrayOf(Color.TRANSPARENT, color, color),
            floatArrayOf(0f, 0.3f, 1f),
            Shader.TileMode.CLAMP
        )
    }
}
