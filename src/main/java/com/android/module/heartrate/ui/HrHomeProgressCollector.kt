/*
 * Collects the view model's tab flow and, on each emission, resets the home progress view to zero
 * without animating.
 */
package com.android.module.heartrate.ui

class HrHomeProgressCollector(private val activity: HeartRateHomeActivity) {
    class HrHomeProgressEmitter(private val activity: HeartRateHomeActivity) : kotlinx.coroutines.flow.FlowCollector<Number> {
        override suspend fun emit(value: Number) {
            activity.binding.progressView.setProgress(0, false)
        }
    }

    suspend fun collect() {
        activity.viewModel.tabFlow.collect(HrHomeProgressEmitter(activity))
    }
}
