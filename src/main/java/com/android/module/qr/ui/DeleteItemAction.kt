/*
 * Runs once the delete popup confirms. The item is marked deleted in a coroutine on the view
 * model's scope, and its adapter row is removed straight away without waiting for that work.
 */
package com.android.module.qr.ui

import androidx.lifecycle.viewModelScope
import com.android.module.qr.model.FoodItem
import kotlinx.coroutines.launch

internal class DeleteItemAction(
    private val activity: QrHomeActivity,
    private val item: FoodItem,
    private val position: Int,
) : Function0<Unit> {
    override fun invoke() = QrHomeActivity.Companion.run {
        activity.viewModel.viewModelScope.launch {
            MarkFoodItemDeletedAction(item).invoke()
        }
        activity.adapter.remove(position)
        // Once the last row is removed, the scanner opens again instead of showing an empty list.
        if (activity.adapter.data.size <= 0) {
            activity.LaunchQrScanner()
        }
    }
}
