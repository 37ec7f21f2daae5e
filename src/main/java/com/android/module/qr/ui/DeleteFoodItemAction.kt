package com.android.module.qr.ui

import com.android.module.qr.db.QrEntityDao
import com.android.module.qr.model.FoodItem
import storage.SessionHolder

internal class DeleteFoodItemAction(private val item: FoodItem) {

    suspend fun invoke() {
        val id = item.id
        SessionHolder.session?.let { session ->
            val dao = session.qrEntityDao as QrEntityDao?
            dao?.deleteByKey(id)
        }
    }
}
