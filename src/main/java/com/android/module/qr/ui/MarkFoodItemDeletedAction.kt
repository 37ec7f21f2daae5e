/*
 * Soft-deletes the record behind an item. It loads the record by id, sets isDeleted, refreshes cdt
 * and hands it back to the DAO. A missing record or an absent session leaves everything unchanged.
 */
package com.android.module.qr.ui

import com.android.module.qr.db.QrEntityDao
import com.android.module.qr.model.FoodItem
import records.RecordHolder
import app.telemetry.AppHelper

internal class MarkFoodItemDeletedAction(private val item: FoodItem) {

    suspend fun invoke() {
        val id = item.id
        RecordHolder.daoSession?.let { session ->
            val qrDao = session.dao as QrEntityDao
            val entity = qrDao.load(id)
            if (entity != null) {
                AppHelper.decodeString("", "")
                entity.isDeleted = true
                entity.cdt = System.currentTimeMillis()
                qrDao.n(entity)
            }
        }
    }
}
