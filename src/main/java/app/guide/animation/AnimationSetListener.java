package app.guide.animation;

import android.animation.Animator;

import com.android.module.heartrate.guide.GuideMeasureView;

/** The measuring guide repeats: when the whole set has run, the views are reset and it starts again. */
public final class AnimationSetListener implements Animator.AnimatorListener {
    public final GuideMeasureView view;

    public AnimationSetListener(GuideMeasureView guideMeasureView) {
        this.view = guideMeasureView;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        this.view.resetViews();
        animation.start();
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
    }

    @Override
    public final void onAnimationStart(Animator animation) {
    }
}
