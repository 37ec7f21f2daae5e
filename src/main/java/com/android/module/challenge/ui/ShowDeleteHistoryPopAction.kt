/*
 * Sets the history activity's existing deletePop to delete this record on confirm, then shows it.
 * Nothing happens while deletePop is null, because this action does not create it.
 */
package com.android.module.challenge.ui

import com.android.module.challenge.db.SchemeHistory

class ShowDeleteHistoryPopAction(
    private val activity: ChallengeHistoryActivity,
    private val schemeHistory: SchemeHistory
) : () -> Unit {
    override fun invoke() {
        activity.deletePop?.also {
            it.confirmAction = DeleteHistoryAction(activity, schemeHistory)
            it.showPop()
        }
    }
}
