/*
 * Handles a click on a heart-rate history item by asking the fragment's view model to refresh its
 * data.
 */
package com.android.module.heartrate.ui

import com.android.module.heartrate.db.HeartRateInfo

class HrHistoryItemClickHandler(private val fragment: HrHistoryFragment) : Function1<HeartRateInfo, kotlin.Unit> {
    override fun invoke(item: HeartRateInfo) {
        fragment.viewModel.notifyRefresh()
    }
}
