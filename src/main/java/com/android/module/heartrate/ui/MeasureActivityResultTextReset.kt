/*
 * Resets the activity's result text to a decoded string whenever this function is invoked.
 */
package com.android.module.heartrate.ui

import app.telemetry.AppHelper

class MeasureActivityResultTextReset(
    private val activity: MeasureActivity
) : Function0<Unit> {
    override fun invoke() {
        activity.resultText = AppHelper.decodeString("", "")
    }
}
