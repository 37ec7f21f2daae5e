/*
 * Soft-deletes records up to the given one through BPRecordCache, then switches to the main
 * dispatcher to run the refresh step, which posts an event through BaseActivity.
 */
package app.bp.history

import com.android.module.bp.adapter.BPHistoryAdapter
import com.android.module.bp.data.BPRecordCache
import app.base.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import prefs.BPRecord

class LoadHistoryCoroutine(private val record: BPRecord, private val adapter: BPHistoryAdapter) {
    class RefreshHistoryCoroutine(private val adapter: BPHistoryAdapter) {
        suspend fun run() {
            androidx.compose.foundation.gestures.a_2.X(adapter.context)
            BaseActivity.postEvent(ij.a_2.k("", ""))
        }
    }

    suspend fun run() {
        // Runs on the caller's dispatcher, which is IO when started from LoadHistoryAction, so the
        // cache work stays off the main thread.
        BPRecordCache.softDeleteUpTo(record)
        // UI refresh happens on the main thread
        withContext(Dispatchers.Main) {
            RefreshHistoryCoroutine(adapter).run()
        }
    }
}
