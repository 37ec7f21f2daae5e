/*
 * Bound to onConfirmClick. It marks the selected item as finished for today through the view
 * model, then shows the SuccessPop it shares with ShowSuccessPopAction.
 */
package com.android.module.challenge.ui

import com.android.framework.widget.SuccessPop
import app.telemetry.AppHelper
import textstyle.ChallengeItem
import challenge.viewmodel.finishToday

class ShowSuccessPopAndSaveAction(
    private val activity: ChallengeDetailActivity
): (ChallengeItem) -> Unit{
    override fun invoke(selected: ChallengeItem) {
        if(activity.successPop == null) activity.successPop =
            SuccessPop(activity)

        val viewModel = activity.viewModel
        AppHelper.decode("", "")
        viewModel.finishToday(selected)

        activity.successPop?.also {
            // This replaces any SaveRecordAction that ShowSuccessPopAction set earlier, so
            // confirming this pop does nothing more.
            it.confirmAction = NoOpAction
            it.show()
        }
    }
}
