/*
 * Feeds each emitted heart-rate list to the history fragment's adapter. It hides the recycler view
 * when the list is null or empty.
 */
package com.android.module.heartrate.ui

import android.view.View
import com.android.module.heartrate.db.HeartRateInfo
import kotlinx.coroutines.flow.FlowCollector

class HistoryFlowCollector(
    private val fragment: HrHistoryFragment
) : FlowCollector<List<HeartRateInfo>?> {

    override suspend fun emit(value: List<HeartRateInfo>?) {
        fragment.adapter.setNewData(value)
        fragment.binding.recyclerView.visibility =
            if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
