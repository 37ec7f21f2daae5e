package com.android.module.challenge.ui

import androidx.compose.runtime.Composer
import com.android.module.challenge.compose.ChallengeDetail
import ktx.KtxHelpers

class ChallengeDetailContent(
    private val activity: ChallengeDetailActivity
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xB) != 2 || !composer.skipping) {
            val selected = KtxHelpers.collectAsState(activity.viewModel.state, null, null, composer, 2).value
            ChallengeDetail(
                uiState = selected,
                onValueChange = ShowResultToastAction(activity),
                onStartClick = ShowSuccessPopAndSaveAction(activity),
                onFinishTodayClick = SaveSelectedAction(activity),
                onSeeHistoryClick = OpenHistoryAction(activity),
                composer = composer,
                changed = 0
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
