/*
 * After a half-second pause, builds a default record on the IO dispatcher and passes it to the
 * fragment.
 */
package com.android.module.bp.ui

import com.android.module.bloodpressure.ui.TrackerFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// Load last BP record in background
class LastRecordLoader(private val fragment: TrackerFragment) {

    suspend fun run() {
        delay(500)
        val record = withContext(Dispatchers.IO) {
            TrackerFragment.createDefaultRecord()
        }
        // Runs on the caller's dispatcher again once withContext returns.
        fragment.bindRecord(record, false)
    }
}
