/*
 * When the measuring animation ends, this listener stores the activity's latest heart rate in its
 * buffer and refreshes the activity's controller. It then either moves to the finished state and
 * shows a result dialog, or resets and restarts the pulse, depending on the activity's measuring
 * flag.
 */
package com.android.module.heartrate.ui;

import android.animation.Animator;

import com.android.framework.guide.GuideResultDialog;

import config.ImageConfigurationKeys;

public final class MeasureAnimatorListener implements Animator.AnimatorListener {
    public final MeasureActivity activity;

    public MeasureAnimatorListener(MeasureActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        MeasureActivity measureActivity = this.activity;
        int heartRate = measureActivity.heartRate;
        int[] heartRateBuffer = measureActivity.heartRateBuffer;
        // The rate is written into slot 3 of the buffer, so the buffer must hold at least four
        // entries.
        heartRateBuffer[3] = heartRate;
        measureActivity.getController().refresh();
        if (measureActivity.measuring) {
            measureActivity.setMeasureState(5);
            int defaultPage = GuideResultDialog.DEFAULT_PAGE;
            // The dialog gets a MeasureFinishAction bound to the same activity, so finishing acts
            // on this measurement.
            GuideResultDialog.Launcher.show(measureActivity, new MeasureFinishAction(measureActivity));
        } else {
            measureActivity.setMeasureState(0);
            measureActivity.startPulse();
            measureActivity.startPulse();
        }
        androidx.compose.foundation.gestures.a_2.o(measureActivity, ImageConfigurationKeys._parseName("", ""), "");
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }
}
