/*
 * Delete callback for the trends fragment. The chart view removes the record, and its deleted
 * callback reloads data for the fragment's current date range through the view model.
 */
package com.android.module.heartrate.ui

/**
 * 删除记录回调。
 */
internal class HrTrendsDeleteListener(
    private val fragment: HrTrendsFragment,
) : (com.android.module.heartrate.db.HeartRateInfo) -> Unit {

    override fun invoke(info: com.android.module.heartrate.db.HeartRateInfo) {
        if (!fragment.isAdded) return
        fragment.binding.chartView.setOnDeleted(object : Function1<Function0<Unit>, Unit> {
            override fun invoke(r: Function0<Unit>) {
                fragment.model.refreshData(fragment.startDate, fragment.endDate)
            }
        })
        fragment.binding.chartView.deleteRecord(info)
    }
}
