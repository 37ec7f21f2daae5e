/*
 * Marks the record deleted through BloodSugarRecordManager on the caller's dispatcher, which is IO
 * when started from LoadHistoryAction, then switches to Main to run notifyHistoryCoroutine.
 */
package app.conditions

import app.prefs2.SyncRecord
import com.android.module.bs.adapter.BSHistoryAdapter
import com.android.module.bs.data.BloodSugarRecordManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadHistoryCoroutine(record: SyncRecord,adapter: BSHistoryAdapter) {
    BloodSugarRecordManager.markDeleted(record)
    withContext(Dispatchers.Main) {
        notifyHistoryCoroutine(adapter)
    }
}
