/*
 * Persists the dialog's current record, then announces the save on the main thread and shows a
 * success pop that closes the dialog. SettingsPrefs.count and lastTimestamp are widened to cover
 * the record's time. The record is then stamped and written through the DAO, and the events follow
 * only after that.
 */
package app.bs.dialog

import androidx.fragment.app.o_2
import analytics.EventTracker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.prefs2.SettingsPrefs
import kotlinx.coroutines.CoroutineScope
import com.android.framework.event.GlobalEventBus
import com.android.framework.event.RecordAddedEvent
import com.android.framework.event.RecordSavedEvent
import com.android.framework.widget.SuccessPop2
import com.android.module.bs.data.BSRecordDao
import com.android.module.bs.data.BloodSugarRecordManager
import trace.TraceLogger

suspend fun CoroutineScope.saveRecord(activity: o_2) {
    val recordTime: Long = BsAddDialog.currentRecord.createTime
    // count keeps the earliest time: with count 1000 and a record at 900, count becomes 900; a
    // record at 1200 leaves it unchanged.
    if (recordTime < SettingsPrefs.count) {
        SettingsPrefs.count = BsAddDialog.currentRecord.createTime
    }
    if (BsAddDialog.currentRecord.createTime > SettingsPrefs.lastTimestamp) {
        SettingsPrefs.lastTimestamp = BsAddDialog.currentRecord.createTime
    }

    // 更新记录时间
    BsAddDialog.currentRecord.apply {
        // Edit mode keeps the original startTime and skips tracking; endTime is refreshed in both
        // modes.
        if (!BsAddDialog.isEditMode) {
            startTime = System.currentTimeMillis()
            EventTracker.track(activity, ij.a_2.k("", ""), null)
        }
        endTime = System.currentTimeMillis()
        type = BsAddDialog.condition.ordinal
        val database = BloodSugarRecordManager.daoSession
        // The write happens only when daoSession exists; otherwise the events below still fire.
        if (database != null) {
            (database.dao as BSRecordDao).h(this)
        }
    }

    // 在主线程更新UI
    withContext(Dispatchers.Main) {
        TraceLogger.getInstance().log(ij.a_2.k("", ""))
        GlobalEventBus.postEvent(RecordSavedEvent)

        BsAddDialog.dialog?.let {
            SuccessPop2(it).apply {
                // isEditMode is read when the pop is dismissed, not when the save ran.
                onDismiss = {
                    BsAddDialog.dismissDialog()
                    if (!BsAddDialog.isEditMode) {
                        GlobalEventBus.postEvent(RecordAddedEvent)
                    }
                }
                show()
            }
        }
    }
}
