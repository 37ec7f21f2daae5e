package android.module.cholesterol.ui

import android.module.cholesterol.db.Cholesterol
import app.cholesterol.db.CholesterolRecordStore

/** Marks the record deleted (it stays stored) and has the view model reload. */
class DeleteCholesterolCoroutine(
    private val item: Cholesterol,
    private val viewModel: CholesterolViewModel2,
) {
    fun run() {
        CholesterolRecordStore.dao().update(
            item.copy(isDeleted = true, updateTime = System.currentTimeMillis())
        )
        viewModel.incrementRefreshCount()
    }
}
