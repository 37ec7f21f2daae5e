/*
 * Soft-deletes one record when invoked: an IO coroutine in the fragment's view model scope
 * replaces the stored row with a copy that has isDeleted set to true and the current time as
 * updateTime, then increments the view model's refresh count.
 */
package android.module.cholesterol.ui

import android.module.cholesterol.db.Cholesterol
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.cholesterol.db.CholesterolRecordStore

class DeleteCholesterolAction(
    private val fragment: CholesterolHistoryFragment,
    private val context: Cholesterol
) : () -> Unit {
    override fun invoke() {
        val viewModel = fragment.viewModel
        val item = context
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            CholesterolRecordStore.dao().update(
                item.copy(isDeleted = true, updateTime = System.currentTimeMillis())
            )
            // Runs only after the update returns, still on the IO dispatcher.
            viewModel.incrementRefreshCount()
        }
    }
}
