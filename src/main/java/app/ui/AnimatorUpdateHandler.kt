/*
 * Routes each tick of a ValueAnimator to one view or screen, chosen by the type code given at
 * construction; the target must be the class that type casts to, or a ClassCastException is
 * thrown.
 */
package app.ui

import android.animation.ValueAnimator
import android.graphics.Color
import android.view.KeyEvent
import com.android.module.heartrate.guide.GuideMeasureView
import com.android.module.heartrate.ui.MeasureActivity
import com.android.module.heartrate.wave.WaveView

class AnimatorUpdateHandler(
    private val target: KeyEvent.Callback,
    private val type: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (type) {
            0 -> {
                // Dims the dialog background with the animated alpha value
                val activity = target as BaseDialogActivity
                // Expects an Int animator; 0 to 180 gives black at up to 180/255 alpha, about 71%
                // opacity.
                val alpha = animation.animatedValue as Int
                activity.dialogContainer.setBackgroundColor(Color.argb(alpha, 0, 0, 0))
            }
            1 -> {
                val view = target as GuideMeasureView
                GuideMeasureView.updateHandTranslationX(view, animation)
            }
            2 -> {
                val activity = target as MeasureActivity
                val pos = animation.animatedValue as Int
                activity.binding.guideProgressView.progress = pos
            }
            else -> {
                val waveView = target as WaveView
                val rect = waveView.progressRect
                rect.right = animation.animatedValue as Float
                waveView.postInvalidate()
            }
        }
    }
}
