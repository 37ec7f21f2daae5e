package app.bs.dialog

import androidx.fragment.app.o_2
import app.coroutines.internal.MainDispatcherHolder
import app.prefs2.SettingsPrefs
import app.support.CoroutineScope
import com.android.framework.event.GlobalEventBus
import com.android.framework.event.RecordAddedEvent
import com.android.framework.event.RecordSavedEvent
import com.android.framework.widget.SuccessPop2
import com.android.module.bs.data.BSRecordDao
import com.android.module.bs.data.BloodSugarRecordManager
import shared.AdPrefs
import trace.TraceLogger

suspend fun CoroutineScope.saveRecord(activity: o_2) {
    val recordTime: Long = BSAddDialog.currentRecord.createTime
    if (recordTime < SettingsPrefs.count) {
        SettingsPrefs.count = BSAddDialog.currentRecord.createTime
    }
    if (BSAddDialog.currentRecord.createTime > SettingsPrefs.lastTimestamp) {
        SettingsPrefs.lastTimestamp = BSAddDialog.currentRecord.createTime
    }

    // 更新记录时间
    BSAddDialog.currentRecord.apply {
        if (!BSAddDialog.isEditMode) {
            startTime = System.currentTimeMillis()
            androidx.activity.q_2.D(activity, ij.a_2.k("", ""))
        }
        endTime = System.currentTimeMillis()
        type = BSAddDialog.condition.ordinal
        val database = BloodSugarRecordManager.daoSession
        if (database != null) {
            (database.dao as BSRecordDao).h(this)
        }
    }

    // 在主线程更新UI
    AdPrefs.withContext(MainDispatcherHolder.dispatcher) {
        TraceLogger.getInstance().log(ij.a_2.k("", ""))
        GlobalEventBus.postEvent(RecordSavedEvent)

        BSAddDialog.dialog?.let {
            SuccessPop2(it).apply {
                onDismiss = {
                    BSAddDialog.dismissDialog()
                    if (!BSAddDialog.isEditMode) {
                        GlobalEventBus.postEvent(RecordAddedEvent)
                    }
                }
                show()
            }
        }
    }
}
