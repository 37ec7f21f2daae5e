/*
 * Sets the measure screen's status text to the given count in parentheses, followed by a decoded
 * suffix.
 */
package com.android.module.heartrate.ui

import app.telemetry.AppHelper

class MeasureTimerTextUpdater(private val activity: MeasureActivity, private val count: Int) : Function0<kotlin.Unit> {
    override fun invoke() {
        activity.statusText = "(" + count + AppHelper.decodeString("Tik=", "pwGvMwb8")
    }
}
