/*
 * Removes one item from the scan screen's list. It deletes the item's record in a view-model
 * coroutine and drops the item from the adapter at the given position. When the list becomes
 * empty, it shows the empty view and clears the search text.
 */
package com.android.module.qr.ui

import android.view.View
import androidx.lifecycle.viewModelScope
import com.android.module.qr.model.FoodItem
import kotlinx.coroutines.launch
import app.telemetry.AppHelper

internal class RemoveFoodItemAction(
    private val activity: QrScanActivity,
    private val item: FoodItem,
    private val position: Int
) : () -> Unit {

    override fun invoke() {
        val currentActivity = activity
        AppHelper.decodeString("", "")
        currentActivity.viewModel.viewModelScope.launch {
            DeleteFoodItemAction(item).invoke()
        }
        (currentActivity.adapter.data as MutableList<FoodItem>).removeAt(position)
        currentActivity.adapter.notifyItemRemoved(position)
        if (currentActivity.adapter.getData().size <= 0) {
            AppHelper.decodeString("", "")
            currentActivity.binding.emptyView.visibility = View.VISIBLE
            currentActivity.viewModel.setSearchText("")
        }
    }
}
