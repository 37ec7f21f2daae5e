/*
 * When a measurement finishes, packs the activity's heart rate and wave data into a new record and
 * marks that a measurement has happened. It then returns the record as the activity result and
 * finishes without a transition animation.
 */
package com.android.module.heartrate.ui

import android.app.Activity
import android.content.Intent
import app.telemetry.AppHelper
import settings.HeartRateSettings

/**
 * 测量完成事件。
 */
internal class MeasureFinishAction(
    private val activity: com.android.module.heartrate.ui.MeasureActivity,
) : () -> Unit {

    override fun invoke() {
        val info = com.android.module.heartrate.db.HeartRateInfo().apply {
            bpm = activity.heartRate
            chartData = activity.waveData
        }
        HeartRateSettings.hasMeasured = true
        activity.overridePendingTransition(0, 0)
        activity.setResult(
            Activity.RESULT_OK,
            Intent().putExtra(AppHelper.decodeString("", ""), info)
        )
        activity.finish()
    }
}
