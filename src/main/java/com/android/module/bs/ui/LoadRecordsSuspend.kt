/*
 * Queries the blood sugar records whose change time falls in a window and emits the result to the
 * view model's events flow. loadRecords starts this in viewModelScope; the query runs on IO and
 * the emit happens back on the launching context.
 */
package com.android.module.bs.ui

import com.android.module.bs.data.BSRecordDao
import com.android.module.bs.data.BloodSugarRecordManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

class LoadRecordsSuspend(
        private val viewModel: EventViewModel,
        private val startMillis: Long,
        private val endMillis: Long
) {

    suspend fun load() {
        // The query sorts by RecordTime descending, then by IdByInsertTime descending. It keeps
        // only rows not marked deleted, and both bounds are inclusive, so a start of 1000 and an
        // end of 2000 keep a change at exactly 2000.
        val records = withContext(Dispatchers.IO) {
            val daoSession = BloodSugarRecordManager.daoSession
            // With no dao session, null is emitted instead of a list, so collectors must handle
            // null.
            if (daoSession == null) {
                null
            } else {
                (daoSession.dao as BSRecordDao).queryBuilder()
                        .orderDesc(BSRecordDao.Properties.RecordTime)
                        .orderDesc(BSRecordDao.Properties.IdByInsertTime)
                        .where(
                                BSRecordDao.Properties.IsDeleted.eq(false),
                                BSRecordDao.Properties.DataChangesTime.ge(startMillis),
                                BSRecordDao.Properties.DataChangesTime.le(endMillis)
                        )
                        .list()
            }
        }
        viewModel.events.emit(records)
    }

}

/** Loads the records changed between [startTime] and [endTime] into [EventViewModel.events]. */
fun EventViewModel.loadRecords(startTime: Long, endTime: Long) {
    // Each call launches its own coroutine, and an earlier load is not cancelled by a later one.
    viewModelScope.launch { LoadRecordsSuspend(this@loadRecords, startTime, endTime).load() }
}
