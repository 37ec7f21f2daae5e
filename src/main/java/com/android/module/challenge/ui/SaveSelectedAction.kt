package com.android.module.challenge.ui

import dispatch.CoroutineDispatchers
import ktx.KtxHelpers
import lifecycle.ViewModelScopes
import textstyle.ChallengeItem
import viewmodel.UpdateChallengeTask

class SaveSelectedAction(
    private val activity: ChallengeDetailActivity
): (ChallengeItem) -> Unit{
    override fun invoke(selected: ChallengeItem) {
        val viewModel = activity.viewModel
        KtxHelpers.launch(
            ViewModelScopes.scopeOf(viewModel), CoroutineDispatchers.background, null,
            UpdateChallengeTask(viewModel, selected.left, null), 2
        )
    }
}
