/*
 * Collects the view model's refresh flow and, on each emission, reloads data for the start and end
 * times held in the heart-rate settings. The bounds are read when each emission arrives, not when
 * collection starts.
 */
package com.android.module.heartrate.ui

import settings.HeartRateSettings

class HrHomeStatsCollector(private val activity: HeartRateHomeActivity) {
    class HrHomeStatsEmitter(private val activity: HeartRateHomeActivity) : kotlinx.coroutines.flow.FlowCollector<Number> {
        override suspend fun emit(value: Number) {
            activity.viewModel.refreshData(HeartRateSettings.startTime, HeartRateSettings.endTime)
        }
    }

    suspend fun collect() {
        activity.viewModel.refreshFlow.collect(HrHomeStatsEmitter(activity))
    }
}
