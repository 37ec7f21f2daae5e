/*
 * Emits the selected tab index to tabFlow from viewModelScope, so callers need not suspend.
 */
package com.android.module.heartrate.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun MainViewModel.changeTab(tab: Int) {
    viewModelScope.launch { tabChannel.emit(tab) }
}
