package com.android.module.challenge.ui

import dispatch.CoroutineDispatchers
import ktx.KtxHelpers
import lifecycle.ViewModelScopes
import viewmodel.DeleteChallengeTask

class SaveAndFinishAction(
    private val activity: ChallengeDetailActivity
) : () -> Unit {
    override fun invoke() {
        val viewModel = activity.viewModel
        val level = activity.level
        KtxHelpers.launch(
            ViewModelScopes.scopeOf(viewModel), CoroutineDispatchers.background, null,
            DeleteChallengeTask(viewModel, level, null), 2
        )
        activity.finish()
    }
}
