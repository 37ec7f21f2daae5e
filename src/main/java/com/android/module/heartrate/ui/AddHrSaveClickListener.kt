/*
 * Save-button handler that stores the activity's current record and reports the outcome. The id
 * and update time are stamped at once, before any coroutine starts. The insert, settings updates,
 * saved event and success popup then run in order inside the activity's lifecycle coroutine.
 */
package com.android.module.heartrate.ui

import androidx.lifecycle.lifecycleScope
import com.android.framework.widget.SuccessPop
import com.android.framework.widget.roundview.DJRoundTextView
import heartrate.db.access.HeartRateDbHolder
import event.HeartRateEvent
import app.telemetry.AppHelper
import kotlinx.coroutines.launch
import settings.HeartRateSettings

/**
 * 保存按钮。
 */
internal class AddHrSaveClickListener(
    private val activity: AddHrDataActivity,
) : (DJRoundTextView) -> Unit {

    override fun invoke(view: DJRoundTextView) {
        val info = activity.record ?: return
        val isUpdate = activity.isEditMode()
        // Only a null id is filled, with the current millisecond time; an existing id is kept.
        if (info.id == null) info.id = System.currentTimeMillis()
        val now = System.currentTimeMillis()
        info.updateTime = now

        activity.lifecycleScope.launch {
            HeartRateDbHolder.getDao().insert(info)
            HeartRateSettings.lastBpm = info.bpm
            val time = info.recordTime
            HeartRateEvent.Notifier.onRecordSaved(!isUpdate, time)
            if (!isUpdate) {
                when {
                    // At most one bound moves: with start 100 and end 200, time 50 sets start to
                    // 50, and time 150 changes nothing.
                    time < HeartRateSettings.startTime -> HeartRateSettings.startTime = time
                    time > HeartRateSettings.endTime -> HeartRateSettings.endTime = time
                }
            }
            if (!isUpdate) {
                val msg = if (activity.hasChartData()) {
                    AppHelper.decodeString("", "")
                } else {
                    AppHelper.decodeString("", "")
                }
                androidx.activity.q_2.D(activity, msg)
            }
            // The activity finishes with RESULT_OK only from the popup's confirm action.
            SuccessPop(activity).apply {
                this.confirmAction = {
                    activity.setResult(android.app.Activity.RESULT_OK)
                    activity.finish()
                }
            }.show()
        }
    }
}
