/*
 * Suspends until cancelled, collecting refresh signals, and for each one reloads the view model's
 * data between the earliest and latest times stored in preferences.
 */
package com.android.module.bmi.ui

import app.settings2.BodyInfoPrefs

/**
 * 观察数据流的协程任务
 * 监听刷新信号并按时间范围重新加载数据
 */
class ObserveFlowCoroutine(private val activity: BmiHomeActivity) {
    suspend fun run() {
        val vm = activity.viewModel
        vm.refreshFlow.collect {
            val startTs = BodyInfoPrefs.getEarliestTime()
            val endTs = BodyInfoPrefs.getLatestTime()
            activity.viewModel.refreshData(startTs, endTs)
        }
    }

}
