package app.guide.animation;

import android.animation.ValueAnimator;

import com.android.module.heartrate.guide.GuideMeasureView;

public final class GuideAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final GuideMeasureView view;
    public final int mode;

    public GuideAnimatorUpdateListener(GuideMeasureView guideMeasureView, int mode) {
        this.mode = mode;
        this.view = guideMeasureView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // Mode 0 updates through updatePointAlpha; any other mode value falls through to
        // updateAllAlpha, so an unexpected mode never skips the update.
        switch (mode) {
            case 0:
                GuideMeasureView.updatePointAlpha(view, animation);
                return;
            default:
                GuideMeasureView.updateAllAlpha(view, animation);
                return;
        }
    }
}
