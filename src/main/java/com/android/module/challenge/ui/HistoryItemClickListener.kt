/*
 * Forwards a tapped history entry to loadMore on the history activity's view model.
 */
package com.android.module.challenge.ui

import androidx.lifecycle.viewModelScope
import app.support.AppDispatchers
import challenge.viewmodel.loadMore
import com.android.module.challenge.db.SchemeHistory
import kotlinx.coroutines.launch

class HistoryItemClickListener(private val activity: ChallengeHistoryActivity) :
    (SchemeHistory) -> Unit {
    override fun invoke(history: SchemeHistory) {
        // with makes the view model the implicit receiver for the imported loadMore call.
        with(activity.viewModel) {
            loadMore(history)
        }
    }
}
