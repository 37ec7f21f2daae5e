/*
 * Renders the history list from the view model's flow and wires its tap, delete and close
 * callbacks to action objects bound to the same activity.
 */
package com.android.module.challenge.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import com.android.module.challenge.compose.ChallengeHistory

class HistoryListContent(
    private val activity: ChallengeHistoryActivity,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Reading the state here recomposes this content whenever historyFlow emits.
        val history = activity.viewModel.historyFlow.collectAsState().value
        ChallengeHistory(
            histories = history,
            onItemClick = HistoryItemClickListener(activity),
            onItemDelete = OnHistoryClickAction(activity),
            onAction = FinishActivityAction(activity),
        )
    }
}
