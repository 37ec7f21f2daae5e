/*
 * Draws the challenge detail screen as a hand-written composable function: it reads the view
 * model's state from the activity and passes it to ChallengeDetail, along with four action objects
 * bound to the same activity.
 */
package com.android.module.challenge.ui

import androidx.compose.runtime.Composer
import com.android.module.challenge.compose.ChallengeDetail
import androidx.compose.runtime.collectAsState

class ChallengeDetailContent(
    private val activity: ChallengeDetailActivity
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The body runs again when the masked changed flags are not 2 or the composer is not
        // skipping; otherwise skipToGroupEnd keeps the previous output.
        if ((changed and 0xB) != 2 || !composer.skipping) {
            val selected = activity.viewModel.state.collectAsState().value
            ChallengeDetail(
                paragraphStyle = selected,
                onRemindClick = ShowResultToastAction(activity),
                onConfirmClick = ShowSuccessPopAndSaveAction(activity),
                onAddClick = SaveSelectedAction(activity),
                onDeleteClick = OpenHistoryAction(activity)
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
