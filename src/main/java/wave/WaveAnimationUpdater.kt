package wave

import android.animation.ValueAnimator
import android.view.View
import app.ui.AnimatorUpdateHandler
import com.android.module.heartrate.wave.WaveView
import kotlin.math.abs
import kotlin.math.max

/**
 * Once [view] is laid out, places the wave's points across its width (values mapped onto its
 * height by the wave's scale) and reveals the wave, from left to right when [runAnim] is set.
 */
class WaveAnimationUpdater(
    private val view: View,
    private val waveView: WaveView,
    private val runAnim: Boolean
) : (View) -> Unit {
    override fun invoke(v: View) {
        val points = waveView.points
        if (points.isEmpty()) return
        val width = view.width.toFloat()
        val height = view.height.toFloat()
        val range = max(abs(waveView.scale.minValue), abs(waveView.scale.maxValue)).takeIf { it > 0f } ?: 1f
        val step = if (points.size > 1) width / (points.size - 1) else 0f
        points.forEachIndexed { index, point ->
            point.x = index * step
            point.y = (height / 2f - point.value / range * height / 2f).coerceIn(0f, height)
        }
        waveView.widthAnimator?.cancel()
        if (runAnim) {
            waveView.progressRect.right = 0f
            waveView.widthAnimator = ValueAnimator.ofFloat(0f, width).apply {
                duration = waveView.animDuration
                addUpdateListener(AnimatorUpdateHandler(waveView, 3))
                start()
            }
        } else {
            waveView.progressRect.right = width
            waveView.postInvalidate()
        }
    }
}
