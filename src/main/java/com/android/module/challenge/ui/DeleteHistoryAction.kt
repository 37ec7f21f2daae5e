/*
 * When invoked, deletes a single SchemeHistory record through the history activity's view model.
 * ShowDeleteHistoryPopAction sets it as the confirm action of the delete pop.
 */
package com.android.module.challenge.ui

import com.android.module.challenge.db.SchemeHistory
import app.telemetry.AppHelper
import challenge.viewmodel.deleteHistory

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
        viewModel.deleteHistory(schemeHistory)
    }
}
