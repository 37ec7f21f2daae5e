package com.android.module.bloodpressure.ui

import prefs.BPRecord

/** Shows the record picked on the trends chart in the card below it. */
class TrendsRecordSelectedHandler(private val fragment: BPTrendsFragment) : (BPRecord) -> Unit {

    override fun invoke(record: BPRecord) {
        BPTrendsFragment.bindItem(fragment, record)
    }
}
