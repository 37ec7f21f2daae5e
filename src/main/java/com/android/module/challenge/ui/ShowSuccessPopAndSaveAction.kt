package com.android.module.challenge.ui

import com.android.framework.widget.SuccessPop
import dispatch.CoroutineDispatchers
import app.telemetry.AppHelper
import ktx.KtxHelpers
import lifecycle.ViewModelScopes
import textstyle.ChallengeItem
import viewmodel.StartChallengeTask

class ShowSuccessPopAndSaveAction(
    private val activity: ChallengeDetailActivity
): (ChallengeItem) -> Unit{
    override fun invoke(selected: ChallengeItem) {
        if(activity.successPop == null) activity.successPop =
            SuccessPop(activity)

        val viewModel = activity.viewModel
        AppHelper.decode("", "")
        KtxHelpers.launch(
            ViewModelScopes.scopeOf(viewModel), CoroutineDispatchers.background, null,
            StartChallengeTask(selected, viewModel, null), 2
        )

        activity.successPop?.also {
            it.confirmAction = NoOpAction
            it.show()
        }
    }
}
