package com.android.module.challenge.ui

import dispatch.CoroutineDispatchers
import app.telemetry.AppHelper
import ktx.KtxHelpers
import lifecycle.ViewModelScopes
import textstyle.ChallengeItem
import viewmodel.UpdateChallengeTask

class ShowResultToastAction(
    private val activity: ChallengeDetailActivity
): (ChallengeItem) -> Unit {
    override fun invoke(selected: ChallengeItem) {
        val viewModel = activity.viewModel
        val id = selected.left
        KtxHelpers.launch(
            ViewModelScopes.scopeOf(viewModel), CoroutineDispatchers.background, null,
            UpdateChallengeTask(viewModel, id, null), 2
        )
        androidx.compose.foundation.gestures.a_2.o(
            activity,
            AppHelper.decode("", ""),
            id.toString()
        )
    }
}
