/*
 * Starts the view's pulseAnimator when the animation it listens to ends on its own. A cancelled
 * run does not start it, and the flag is cleared at each start, so only that one run is skipped.
 */
package app.guide.animation;

import android.animation.Animator;

import com.android.module.heartrate.guide.GuideMeasureView;

/** When the hand has moved onto the camera, the pulse starts; GuideCancelListener stops it again. */
public final class WaveEndListener implements Animator.AnimatorListener {
    public final GuideMeasureView view;
    private boolean cancelled;

    public WaveEndListener(GuideMeasureView guideMeasureView) {
        this.view = guideMeasureView;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        this.cancelled = true;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // A cancelled Animator still calls onAnimationEnd right after onAnimationCancel, so this
        // check is what keeps a cancel from starting the pulse.
        if (this.cancelled) {
            return;
        }
        this.view.pulseAnimator.start();
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        this.cancelled = false;
    }
}
