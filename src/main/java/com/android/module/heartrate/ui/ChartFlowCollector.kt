/*
 * Pushes each heart-rate list from the view model's flow into the trends chart. A null or empty
 * list hides the scroll view and removes the highlight listener, and any other list shows the
 * scroll view and attaches a delete listener.
 */
package com.android.module.heartrate.ui

import android.view.View
import com.android.module.heartrate.db.HeartRateInfo
import kotlinx.coroutines.flow.FlowCollector

class ChartFlowCollector(
    private val fragment: HrTrendsFragment
) : FlowCollector<List<HeartRateInfo>?> {

    override suspend fun emit(value: List<HeartRateInfo>?) {
        fragment.binding.scrollView.visibility =
            if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
        // Null and empty lists are handled the same way, so a chart with no data has no highlight
        // handler attached.
        if (value.isNullOrEmpty()) {
            fragment.binding.chart.selectedHighlightListener = null
            fragment.binding.chart.refreshData(false, null, false)
        } else {
            fragment.binding.chart.selectedHighlightListener =
                HrTrendsDeleteListener(fragment)
            fragment.binding.chart.refreshData(true, value, false)
        }
    }
}
