/*
 * Every tickFlow emission jumps the home pager back to page 0 without animation, and the emitted
 * value is ignored. Collection suspends the caller.
 */
package com.android.module.bmi.ui

import kotlinx.coroutines.flow.FlowCollector

class PageIndexCollector(private val activity: BmiHomeActivity) {
    suspend fun collectPageIndex() {
        activity.viewModel.tickFlow.collect(PageIndexEmitter(activity))
    }

    private class PageIndexEmitter(private val activity: BmiHomeActivity) : FlowCollector<Any> {
        override suspend fun emit(value: Any) {
            activity.binding.viewPager.setCurrentItem(0, false)
        }
    }
}
