package com.android.module.challenge.ui

import dispatch.CoroutineDispatchers
import ktx.KtxHelpers
import lifecycle.ViewModelScopes
import viewmodel.CompleteChallengeTask

class SaveRecordAction(
    private val activity: ChallengeDetailActivity
) : () -> Unit {
    override fun invoke() {
        val viewModel = activity.viewModel
        val level = activity.level
        KtxHelpers.launch(
            ViewModelScopes.scopeOf(viewModel), CoroutineDispatchers.background, null,
            CompleteChallengeTask(viewModel, level, null), 2
        )
    }
}
