/*
 * Confirm callback that deletes one record for the trends fragment by starting a coroutine on
 * Dispatchers.IO, which hands the work to DeleteRecordAndRefreshSuspend.
 */
package com.android.module.bs.ui

import app.support.g2_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.prefs2.SyncRecord

class ConfirmDeleteAction(private val fragment: com.android.module.bs.ui.BSTrendsFragment, private val record: SyncRecord) : () -> Unit {

    override fun invoke() {
        g2_2.J(fragment).launch(Dispatchers.IO) {
            DeleteRecordAndRefreshSuspend(record, fragment).deleteAndRefresh()
        }
    }

}
