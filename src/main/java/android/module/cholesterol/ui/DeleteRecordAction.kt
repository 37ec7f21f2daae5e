/*
 * Deletes one record by launching DeleteCholesterolCoroutine for the item and the trends
 * fragment's view model on the IO dispatcher, in the scope ViewModelScopes gives for that view
 * model.
 */
package android.module.cholesterol.ui

import android.module.cholesterol.db.Cholesterol
import common.ViewModelScopes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DeleteRecordAction(
    val fragment: CholesterolTrendsFragment,
    val item: Cholesterol,
) : () -> Unit {
    override fun invoke() {
        val value = fragment.viewModel
        ViewModelScopes.scopeOf(value).launch(Dispatchers.IO) { DeleteCholesterolCoroutine(
            item,
            value
        ).run() }
    }
}
