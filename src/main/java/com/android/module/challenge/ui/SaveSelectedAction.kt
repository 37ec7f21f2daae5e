package com.android.module.challenge.ui

import dispatch.CoroutineDispatchers
import ktx.KtxHelpers
import lifecycle.ViewModelScopes
import textstyle.ParagraphStyle
import viewmodel.UpdateChallengeTask

class SaveSelectedAction(
    private val activity: ChallengeDetailActivity
): (ParagraphStyle) -> Unit{
    override fun invoke(selected: ParagraphStyle) {
        val viewModel = activity.viewModel
        KtxHelpers.launch(
            ViewModelScopes.scopeOf(viewModel), CoroutineDispatchers.background, null,
            UpdateChallengeTask(viewModel, selected.left, null), 2
        )
    }
}
