package android.module.cholesterol.ui

import androidx.lifecycle.viewModelScope
import app.base.BaseActivity
import app.settings3.GlobalPrefs
import app.support.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The add dialog's calls on its view model, handing on to the jobs written beside it. */
suspend fun CholesterolViewModel.initCurrentCholesterol(activity: AddCholesterolActivity) =
    activity.initDialogCoroutine()

/** A new record (createTime 0) takes the stored gender and age. */
fun CholesterolViewModel.loadUserProfile() {
    cholesterolState.update {
        if (it.createTime == 0L) it.copy(gender = AppUtils.loadGender(), age = GlobalPrefs.userAge) else it
    }
}

/** The picker's values in its order: hdl, ldl, tg. */
fun CholesterolViewModel.updateValue(data: Triple<Int, Int, Int>) {
    cholesterolState.update { it.copy(hdl = data.first, ldl = data.second, tg = data.third) }
}

/**
 * Stores the record (SaveDataCoroutine keeps an edited record's createTime and gives a new one its own), then tells
 * the open home pages (isAdd, record time), as the other modules' saves do.
 */
fun CholesterolViewModel.saveRecord(isEditMode: Boolean) {
    viewModelScope.launch(Dispatchers.IO) {
        SaveDataCoroutine(this@saveRecord).run()
        BaseActivity.postEvent("cholesterol_save_or_update", !isEditMode, cholesterolState.value.recordTime)
    }
}
