package com.android.module.challenge.ui

import com.android.module.challenge.db.SchemeHistory
import dispatch.CoroutineDispatchers
import app.telemetry.AppHelper
import ktx.KtxHelpers
import lifecycle.ViewModelScopes
import challenge.viewmodel.DeleteHistoryCoroutine

class DeleteHistoryAction(
    private val activity: ChallengeHistoryActivity,
    private val schemeHistory: SchemeHistory
) : () -> Unit {
    override fun invoke() {
        val viewModel = activity.viewModel
        AppHelper.decode(
            "",
            ""
        )
        KtxHelpers.launch(
            ViewModelScopes.scopeOf(viewModel), CoroutineDispatchers.background, null,
            DeleteHistoryCoroutine(schemeHistory, viewModel, null), 2
        )
    }
}
