/*
 * Serves as one update listener for two animations, chosen by kind. For 0 each frame goes to the
 * guide view's hand and phone alpha update. Otherwise the animated integer progress drives the
 * measuring screen's progress bar, timer text, shown heart rate and buffered readings.
 */
package app.guide.animation

import android.animation.ValueAnimator
import android.view.KeyEvent
import com.android.module.heartrate.guide.GuideMeasureView
import com.android.module.heartrate.ui.MeasureActivity
import com.android.module.heartrate.ui.MeasureTimerTextUpdater

class MeasureAnimListener(
    private val view: KeyEvent.Callback,
    private val kind: Int,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        // kind 0 drives the guide view, any other value the measuring screen
        when (kind) {
            0 -> GuideMeasureView.updateHandPhoneAlpha(view as GuideMeasureView, animator)
            else -> {
                val activity = view as MeasureActivity
                // Frames that arrive while the activity is finishing are ignored, so its views are
                // not touched during teardown.
                if (!activity.isFinishing()) {
                    // The animator must yield Int values here, or this cast fails.
                    val progress = (animator.getAnimatedValue() as Int)
                    activity.binding.measureProgress.progress = progress
                    activity.updateStatus(
                        MeasureTimerTextUpdater(
                            activity,
                            progress
                        )
                    )
                    // From progress 20 onward the heart rate is shown and rewritten on every
                    // frame.
                    if (progress >= 20) {
                        activity.showValue = true
                        activity.binding.heartRateText.text =
                            StringBuilder().append(activity.heartRate).toString()
                    }
                    val readings = activity.heartRateBuffer
                    // Readings are sampled only at exactly 50, into slot 1, and exactly 75, into
                    // slot 2. A frame sequence that skips a value records nothing for it: progress
                    // 49 then 51 leaves slot 1 unchanged.
                    if (progress != 50) {
                        if (progress == 75) {
                            readings[2] = activity.heartRate
                        }
                    } else {
                        readings[1] = activity.heartRate
                    }
                }
            }
        }
    }
}
