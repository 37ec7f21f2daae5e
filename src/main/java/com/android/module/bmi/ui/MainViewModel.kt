/*
 * View model that loads BMI records not marked deleted and publishes them, alongside a separate
 * refresh signal stream. triggerRefresh emits a signal, and ObserveFlowCoroutine collects
 * refreshFlow and answers by calling refreshData. The loaded list is replayed to new subscribers
 * of dataFlow, and isEmptyState follows it.
 */
package com.android.module.bmi.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.module.bmi.db.BMIDataBean
import com.android.module.bmi.db.gen.BMIDataBeanDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import storage.AppDatabaseHolder

/**
 * BMI模块主ViewModel
 * 管理BMI数据的加载和刷新信号
 */
class MainViewModel : ViewModel() {

    val tickFlow = MutableSharedFlow<Any>().asSharedFlow()

    // 数据通道，保留最近一次结果
    private val dataChannel    = MutableSharedFlow<List<BMIDataBean>>(replay = 1)
    // 数据流
    val dataFlow: SharedFlow<List<BMIDataBean>> = dataChannel.asSharedFlow()

    // 刷新信号通道
    private val refreshChannel = MutableSharedFlow<Int>()
    // 刷新信号流
    val refreshFlow: SharedFlow<Int> = refreshChannel.asSharedFlow()

    // 数据是否为空（随数据流更新）
    val isEmptyState: Flow<Boolean> = dataFlow.map { it.isEmpty() }

    // 主页当前页码
    val currentPage = MutableSharedFlow<Int>()

    /**
     * 触发数据刷新
     */
    fun triggerRefresh() {
        // refreshChannel has no replay or buffer, so emit waits for every current collector, and a
        // signal sent while nothing collects is dropped.
        viewModelScope.launch {
            refreshChannel.emit(0)
        }
    }

    /**
     * 按时间范围刷新BMI数据
     * @param startTime 起始时间戳
     * @param endTime 结束时间戳
     */
    fun refreshData(startTime: Long?, endTime: Long?) {
        viewModelScope.launch {
            // The query runs on the IO dispatcher; the list is emitted back on viewModelScope's
            // dispatcher.
            val dataList = withContext(Dispatchers.IO) {
                val dao = AppDatabaseHolder.getSession().bmiDataBeanDao
                val builder = pm.g(dao)
                builder.e(BMIDataBeanDao.Properties.IsDeleted.b(false))
                // The time filter applies only when both bounds are given; if either is null, all
                // records not marked deleted are loaded.
                if (startTime != null && endTime != null) {
                    builder.e(BMIDataBeanDao.Properties.RecordTime.a(
                        androidx.compose.foundation.gestures.a_2.r(startTime),
                        androidx.compose.foundation.gestures.a_2.q(endTime)
                    ))
                }
                // 按记录时间倒序
                builder.d(" DESC", BMIDataBeanDao.Properties.RecordTime)
                builder.c()
            }
            // With replay 1, a collector that subscribes later still gets this latest list at
            // once.
            dataChannel.emit(dataList)
        }
    }
}
