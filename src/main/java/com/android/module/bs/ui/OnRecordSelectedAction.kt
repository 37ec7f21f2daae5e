/*
 * Binds a selected record into the trends fragment; a null selection is ignored and leaves the
 * current binding unchanged.
 */
package com.android.module.bs.ui

import app.prefs2.SyncRecord

class OnRecordSelectedAction(private val fragment: BSTrendsFragment) : (SyncRecord?) -> Unit {

    override fun invoke(record: SyncRecord?) {
        if (record != null) {
            fragment.bindRecord(record)
        }
    }

}
