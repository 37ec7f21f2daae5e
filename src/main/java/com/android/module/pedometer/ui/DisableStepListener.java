/*
 * Callback whose confirm calls the activity's checkPermission with false. Cancel does nothing.
 */
package com.android.module.pedometer.ui;

import callback.Callback;

public final class DisableStepListener implements Callback {

    public final StepActivity activity;

    public DisableStepListener(StepActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onConfirm() {
        activity.checkPermission(false);
    }
}
