/*
 * When its animation starts, this listener shows the view's wave at full alpha and resets its
 * points from ComposerSetter.create(0.0f, 220) with the flag true; the cancel, end and repeat
 * callbacks do nothing.
 */
package app.guide.animation;

import android.animation.Animator;

import com.android.module.heartrate.guide.GuideMeasureView;

import composer.ComposerSetter;

public final class GuideStartAlphaListener implements Animator.AnimatorListener {
    public final GuideMeasureView view;

    public GuideStartAlphaListener(GuideMeasureView guideMeasureView) {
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
        GuideMeasureView view = this.view;
        // The alpha is set before updatePoints, and bindingOf is looked up again for each step.
        GuideMeasureView.bindingOf(view).wave.setAlpha(1.0f);
        GuideMeasureView.bindingOf(view).wave.updatePoints(ComposerSetter.create(0.0f, 220), true);
    }
}
