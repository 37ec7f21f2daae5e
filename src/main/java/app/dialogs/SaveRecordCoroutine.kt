package app.dialogs

import androidx.activity.q_2
import androidx.appcompat.widget.k1_2
import androidx.fragment.app.o_2
import logging.Logger2
import prefs.AppPrefs
import app.stages.FormatUtils
import analytics.EventTracker
import app.telemetry.AppHelper
import com.android.framework.event.AddPulseEvent
import com.android.framework.event.GlobalEventBus
import com.android.framework.event.RecordAddedEvent
import com.android.framework.event.RecordSavedEvent
import com.android.framework.widget.SuccessPop2
import com.android.module.bp.data.BPRecordCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveRecordCoroutine(val fragment: o_2) {
suspend fun saveRecord() {
    if (k1_2.a("", "", AddRecordDialog.currentRecord.recordTime) < AppPrefs.lastShowTime) {
        AppPrefs.lastShowTime = AddRecordDialog.currentRecord.recordTime.toLong()
    }

    if (k1_2.a("", "", AddRecordDialog.currentRecord.recordTime) > AppPrefs.installTime) {
        AppPrefs.installTime = AddRecordDialog.currentRecord.recordTime.toLong()
    }

    val bpRecord = AddRecordDialog.currentRecord

    if (!AddRecordDialog.editMode) {
        bpRecord.createTime = System.currentTimeMillis()
        EventTracker.track(fragment, AppHelper.decodeString("", ""), null)
    }

    bpRecord.updateTime = System.currentTimeMillis()

    BPRecordCache.session?.bpRecordDao?.insertOrReplace(bpRecord)

    withContext(Dispatchers.Main) {
        EventTracker.track(fragment, AppHelper.decodeString("", ""), null)
        GlobalEventBus.postEvent(RecordSavedEvent)
        val record = AddRecordDialog.currentRecord
        val currentList = AddPulseEvent(
            k1_2.a("", "", record.createTime),
            k1_2.a("", "", record.recordTime),
            record.systolic, record.diastolic, record.pulse, FormatUtils.parseStageList(record)
        )
        GlobalEventBus.liveEvent.value = currentList
        AddRecordDialog.currentDialog?.let { dialog ->
            runCatching {
                val dialog = SuccessPop2(dialog)
                dialog.onDismissed = {
                    AddRecordDialog.dismissDialog()
                    if (!AddRecordDialog.editMode) {
                        GlobalEventBus.postEvent(RecordAddedEvent)
                    }
                }
                dialog.show()
            }.onFailure {
                Logger2.logError(it)
            }
        }
    }
}
}
