/*
 * Marks one record deleted, then refreshes the screen. The mark runs on the caller's dispatcher,
 * which is IO when started from ConfirmDeleteAction.
 */
package com.android.module.bs.ui

import app.base.BaseActivity
import com.android.module.bs.data.BloodSugarRecordManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.prefs2.SyncRecord

class DeleteRecordAndRefreshSuspend(private val record: SyncRecord, private val fragment: BSTrendsFragment) {

    suspend fun deleteAndRefresh() {
        BloodSugarRecordManager.markDeleted(record)
        // The host activity call and the event post are switched to the main thread, and they run
        // only after markDeleted returns.
        withContext(Dispatchers.Main) {
            androidx.compose.foundation.gestures.a_2.X(fragment.hostActivity)
            BaseActivity.postEvent(ij.a_2.k("", ""))
        }
    }

}
