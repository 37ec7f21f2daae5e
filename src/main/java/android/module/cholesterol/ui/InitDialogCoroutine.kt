/*
 * Prefills the add screen from the latest stored record. The record is read on the IO dispatcher
 * and copied with createTime 0, recordTime set to now, and the current gender and user age; if no
 * record exists, the state is left unchanged.
 */
package android.module.cholesterol.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.settings3.GlobalPrefs
import app.cholesterol.db.CholesterolRecordStore
import app.support.AppUtils

suspend fun AddCholesterolActivity.initDialogCoroutine() {
    val data = withContext(Dispatchers.IO) {
        CholesterolRecordStore.dao().getLatest()?.copy(
            createTime = 0L,
            recordTime = System.currentTimeMillis(),
            gender = AppUtils.loadGender(),
            age = GlobalPrefs.userAge
        )
    }
    val model = viewModel
    if (data != null) {
        model.cholesterolState.value = data
    }
    loadedText = model.cholesterolState.value.toString()
}
