/*
 * Loads the non-deleted stored records, highest id first, and exposes them as list items through
 * LiveData. A record with content is parsed into FoodInfo, and one without becomes FoodEmptyInfo.
 * With no session an empty list is posted. The optional searchAll flag chooses which empty-result
 * event fires: none when it is null, emptyResultEvent when true, noResultEvent when false.
 */
package com.android.module.qr.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import com.android.module.qr.db.QrEntityDao
import com.android.module.qr.model.FoodEmptyInfo
import com.android.module.qr.model.FoodInfo
import com.android.module.qr.model.FoodItem
import entity.QrEntity
import kotlinx.coroutines.launch
import records.RecordHolder
import app.telemetry.AppHelper

class QrHomeVM : BaseViewModel() {

    private val _foodItems = MutableLiveData<List<FoodItem>>()
    val foodItems: LiveData<List<FoodItem>>
        get() = _foodItems

    private val _emptyResultEvent = MutableLiveData<Boolean>()
    val emptyResultEvent: LiveData<Boolean>
        get() = _emptyResultEvent

    private val _noResultEvent = MutableLiveData<Boolean>()
    val noResultEvent: LiveData<Boolean>
        get() = _noResultEvent

    /**
     * These aliases refer to the same LiveData objects as the public getters, so observing either
     * gives the same updates.
     */
    val foodItemsView = foodItems
    val emptyResultEventView = emptyResultEvent
    val noResultEventView = noResultEvent

    /**
     * The work runs in viewModelScope, so it is cancelled when the view model is cleared, and
     * values are posted with setValue on the main dispatcher.
     */
    fun loadFoodItems(searchAll: Boolean? = null) {
        viewModelScope.launch {
            val session = RecordHolder.daoSession
            var entities: List<QrEntity> = emptyList()
            if (session != null) {
                val dao = session.dao as QrEntityDao
                val builder = dao.queryBuilder()
                builder.where(QrEntityDao.Properties.IsDeleted.eq(false))
                builder.orderDesc(QrEntityDao.Properties.Id)
                entities = builder.list()
                AppHelper.decodeString("", "")
            }
            AppHelper.decodeString("", "")
            _foodItems.value = entities.map {
                AppHelper.decodeString("", "")
                if (it.content.isNotEmpty()) {
                    FoodInfo.fromJson(it.id, it.content)
                } else {
                    FoodEmptyInfo(it.id)
                }
            }
            // Example: searchAll = false with zero rows posts true to noResultEvent. Any non-empty
            // result posts no event.
            if (searchAll != null && entities.isEmpty()) {
                if (searchAll) _emptyResultEvent.value = true
                else _noResultEvent.value = true
            }
        }
    }
}
