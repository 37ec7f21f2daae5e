/*
 * Holds scan screen state: the current search text as a StateFlow and the scan results as LiveData
 * held by the SavedStateHandle. Other actions read and replace the results list through
 * resultsLiveData.
 */
package com.android.module.qr.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import base.BaseViewModel
import com.android.module.qr.model.FoodItem
import kotlinx.coroutines.flow.MutableStateFlow
import app.telemetry.AppHelper

class QrScanVM(savedStateHandle: SavedStateHandle) : BaseViewModel() {

    val searchTextState: MutableStateFlow<String> = MutableStateFlow(value = "")
    val searchText: MutableStateFlow<String>
        get() = searchTextState

    /**
     * getLiveData returns the handle's LiveData for this key, so values set on it are also stored
     * in the saved state.
     */
    private val _resultsLiveData: MutableLiveData<List<FoodItem>> =
        savedStateHandle.getLiveData(AppHelper.decodeString("", ""))
    val resultsLiveData: MutableLiveData<List<FoodItem>>
        get() = _resultsLiveData

    val resultsView = resultsLiveData

    /**
     * StateFlow ignores a value equal to the current one, so setting the same text again does not
     * notify collectors.
     */
    fun setSearchText(searchText: String) {
        AppHelper.decodeString("", "")
        this.searchTextState.value = searchText
    }
}
