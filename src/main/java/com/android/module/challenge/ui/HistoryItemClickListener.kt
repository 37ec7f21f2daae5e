package com.android.module.challenge.ui

import androidx.lifecycle.viewModelScope
import app.support.AppDispatchers
import challenge.viewmodel.LoadMoreCoroutine
import com.android.module.challenge.db.SchemeHistory
import kotlinx.coroutines.launch

class HistoryItemClickListener(private val activity: ChallengeHistoryActivity) :
    (SchemeHistory) -> Unit {
    override fun invoke(history: SchemeHistory) {
        with(activity.viewModel) {
            viewModelScope.launch(AppDispatchers.background, block = LoadMoreCoroutine(history, this, null))
        }
    }
}
