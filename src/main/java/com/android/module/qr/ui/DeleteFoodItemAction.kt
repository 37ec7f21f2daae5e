/*
 * Deletes the stored record whose key equals the item's id; with no session in RecordHolder
 * nothing happens.
 */
package com.android.module.qr.ui

import com.android.module.qr.db.QrEntityDao
import com.android.module.qr.model.FoodItem
import records.RecordHolder

internal class DeleteFoodItemAction(private val item: FoodItem) {

    suspend fun invoke() {
        val id = item.id
        RecordHolder.daoSession?.let { session ->
            val dao = session.dao as QrEntityDao?
            dao?.deleteByKey(id)
        }
    }
}
