/*
 * Saves the shared current record and announces the save. The stored display range is first
 * widened to cover the record's time. The record then gets fresh id and creation stamps and is
 * inserted if a cache session exists. On the main thread, a trace entry and a save event are
 * posted, and a success popup is shown whose confirm action opens history.
 */
package com.android.module.bp.ui

import analytics.EventTracker
import com.android.module.bloodpressure.ui.BPHomeActivity
import androidx.activity.q_2
import androidx.compose.foundation.gestures.w0_2
import app.stages.FormatUtils
import app.telemetry.AppHelper
import com.android.framework.event.AddPulseEvent
import com.android.framework.event.GlobalEventBus
import com.android.framework.event.OpenHistoryEvent
import com.android.framework.event.RecordSavedEvent
import com.android.framework.widget.SuccessPop
import com.android.module.bloodpressure.ui.TrackerFragment
import com.android.module.bp.data.BPRecordCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import prefs.AppPrefs
import trace.TraceLogger

class RecordSaveCoroutine(private val fragment: TrackerFragment) {

    suspend fun run() {
        // Adjust time range if the record is outside it
        val prefs = AppPrefs
        // Widens the lower bound: with a range of 1000..5000 and a record time of 800,
        // lastShowTime becomes 800. installTime is the upper bound and is raised in the same way.
        if (TrackerFragment.currentRecord!!.recordTime < prefs.lastShowTime) {
            prefs.lastShowTime = TrackerFragment.currentRecord!!.recordTime
        }
        if (TrackerFragment.currentRecord!!.recordTime > prefs.installTime) {
            prefs.installTime = TrackerFragment.currentRecord!!.recordTime
        }

        val currentRecord = TrackerFragment.currentRecord!!
        // The two stamps come from separate clock reads, so they can differ by a millisecond.
        currentRecord.pulseId = System.currentTimeMillis()
        currentRecord.createTime = System.currentTimeMillis()
        val database = BPRecordCache.session
        // With no session the record is not stored, but the events and popup below still run.
        if (database != null) {
            database.bpRecordDao.insert(currentRecord)
        }

        withContext(Dispatchers.Main) {
            TraceLogger.getInstance().log(AppHelper.decodeString("", ""))
            GlobalEventBus.post(RecordSavedEvent)

            val toast = SuccessPop(fragment.requireContext())
            // Runs only on confirm, so it reads currentRecord at that moment rather than the
            // record saved here. The activity launch is skipped if the fragment is no longer
            // added.
            toast.confirmAction = {
                GlobalEventBus.post(OpenHistoryEvent)
                if (fragment.isAdded) {
                    BPHomeActivity.launch(
                        fragment.requireActivity(),
                        0,
                        fragment.pickerLauncher,
                        true
                    )
                }
                GlobalEventBus.addPulseEvent.post(
                    AddPulseEvent(
                        TrackerFragment.currentRecord!!.pulseId,
                        TrackerFragment.currentRecord!!.recordTime,
                        TrackerFragment.currentRecord!!.systolic,
                        TrackerFragment.currentRecord!!.diastolic,
                        TrackerFragment.currentRecord!!.pulse,
                        FormatUtils.parseStageList(TrackerFragment.currentRecord!!)
                    )
                )
            }
            toast.show()
            EventTracker.track(w0_2.r(), AppHelper.decodeString("", ""), null)
        }
    }
}
