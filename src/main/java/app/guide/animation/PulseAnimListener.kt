/*
 * Uses the same kind split. For 0 each frame goes to the guide view's grid alpha update. Otherwise
 * the pulse view's X and Y scale are set to the animated Float, so it grows and shrinks evenly.
 */
package app.guide.animation

import android.animation.ValueAnimator
import android.view.KeyEvent
import com.android.module.heartrate.guide.GuideMeasureView
import com.android.module.heartrate.ui.MeasureActivity

class PulseAnimListener(
    private val view: KeyEvent.Callback,
    private val kind: Int,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        // kind 0 drives the guide view, any other value the measuring screen
        when (kind) {
            0 -> GuideMeasureView.updateGridAlpha(view as GuideMeasureView, animator)
            else -> {
                val activity = view as MeasureActivity
                // The animator must yield Float values, and both axes get the same one.
                activity.binding.pulseView.setScaleX((animator.getAnimatedValue() as Float))
                activity.binding.pulseView.setScaleY((animator.getAnimatedValue() as Float))
            }
        }
    }
}
