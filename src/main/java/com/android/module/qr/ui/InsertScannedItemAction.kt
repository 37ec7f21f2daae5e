/*
 * Turns a scanned record into a list item and puts it at the head of the scan view model's
 * results. A record with content is parsed into FoodInfo, stamped with the current time in cdt and
 * handed to the record DAO. Empty content yields a FoodEmptyInfo, which is shown but not passed to
 * the DAO.
 */
package com.android.module.qr.ui

import com.android.module.qr.db.QrEntityDao
import com.android.module.qr.model.FoodEmptyInfo
import com.android.module.qr.model.FoodInfo
import com.android.module.qr.model.FoodItem
import entity.QrEntity
import records.RecordHolder
import app.telemetry.AppHelper
import java.util.ArrayList

internal class InsertScannedItemAction(
    private val record: QrEntity,
    private val viewModel: QrScanVM
) {

    suspend fun invoke() {
        val item: FoodItem = record.let {
            AppHelper.decodeString("", "")
            if (it.content.isNotEmpty()) {
                FoodInfo.fromJson(it.id, it.content)
            } else {
                FoodEmptyInfo(it.id)
            }
        }
        if (item is FoodInfo) {
            AppHelper.decodeString("", "")
            record.cdt = System.currentTimeMillis()
            RecordHolder.daoSession?.let { session ->
                (session.dao as QrEntityDao?)?.h(record)
            }
        }
        // The current list, or an empty one when none is set, is copied so the list observers
        // already hold is not mutated and a new list is posted.
        val newList = ArrayList(viewModel.resultsLiveData.value ?: emptyList()).apply {
            add(0, item)
        }
        viewModel.resultsLiveData.value = newList
    }
}
