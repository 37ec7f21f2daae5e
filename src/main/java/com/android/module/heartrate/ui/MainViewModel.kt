/*
 * Shared view model that hands UI events and query results to collectors through shared flows.
 * refreshData queries non-deleted heart-rate records on the IO dispatcher, optionally limited to a
 * record-time range, and sorts them newest first before emitting the list. dataFlow replays the
 * latest list to new collectors. The tab, insert and refresh flows have no replay, so values
 * emitted while nothing collects are not delivered.
 */
package com.android.module.heartrate.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.module.heartrate.db.HeartRateInfo
import com.android.module.heartrate.db.gen.HeartRateInfoDao
import heartrate.db.access.HeartRateDbHolder
import app.telemetry.AppHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger2

internal typealias HeartRateViewModel = MainViewModel

internal class MainViewModel : ViewModel() {

    val tabChannel = MutableSharedFlow<Int>()
    val tabFlow = tabChannel.asSharedFlow()

    val dataChannel = MutableSharedFlow<List<HeartRateInfo>>(replay = 1)
    val dataFlow = dataChannel.asSharedFlow()

    val insertChannel = MutableSharedFlow<HeartRateInfo>()
    val insertFlow = insertChannel.asSharedFlow()
    val refreshChannel = MutableSharedFlow<Int>()
    val refreshFlow = refreshChannel.asSharedFlow()

    fun refreshData(startDay: Long?, endDay: Long?) {
        Logger2.tag(AppHelper.decodeString("", "")).d(AppHelper.decodeString("", ""))
        viewModelScope.launch {
            val list = withContext(Dispatchers.IO) {
                val query = HeartRateDbHolder.getDao().heartRateDao.queryBuilder()
                query.where(HeartRateInfoDao.Properties.IsDeleted.eq(false))
                // The range filter applies only when both bounds are given; a single null bound
                // means no date filter at all.
                if (startDay != null && endDay != null) {
                    query.where(
                        HeartRateInfoDao.Properties.RecordTime.between(
                            androidx.compose.foundation.gestures.a_2.r(startDay),
                            androidx.compose.foundation.gestures.a_2.q(endDay)
                        )
                    )
                }
                query.orderDesc(HeartRateInfoDao.Properties.RecordTime)
                query.list()
            }
            // Emitted on viewModelScope's dispatcher once the IO block has returned the list.
            dataChannel.emit(list)
        }
    }

    fun notifyRefresh() {
        viewModelScope.launch { refreshChannel.emit(0) }
    }
}
