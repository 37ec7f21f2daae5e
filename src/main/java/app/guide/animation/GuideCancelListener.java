/*
 * An animator listener that cancels the view's pulseAnimator when the animation it listens to
 * starts, so the pulse stops as this one begins; the cancel, end and repeat callbacks do nothing.
 */
package app.guide.animation;

import android.animation.Animator;

import com.android.module.heartrate.guide.GuideMeasureView;

public final class GuideCancelListener implements Animator.AnimatorListener {
    public final GuideMeasureView view;

    public GuideCancelListener(GuideMeasureView guideMeasureView) {
        this.view = guideMeasureView;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        // This runs in the start callback, before this animation's first frame.
        this.view.pulseAnimator.cancel();
    }
}
