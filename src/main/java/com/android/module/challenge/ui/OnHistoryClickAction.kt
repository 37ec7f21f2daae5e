/*
 * Handles a click on a history record by showing a CommonDialog with the delete title and message.
 * The dialog gets that record's ShowDeleteHistoryPopAction as its onCancelAction, and that action
 * then shows the delete pop that performs the deletion.
 */
package com.android.module.challenge.ui

import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import com.android.framework.widget.CommonDialog
import com.android.module.challenge.db.SchemeHistory

class OnHistoryClickAction(
    private val activity: ChallengeHistoryActivity
) : (SchemeHistory) -> Unit {
    override fun invoke(history: SchemeHistory) {
        CommonDialog(
            activity,
            messageResId = R.string.delete_target_selection_record,
            titleResId = R.string.delete_target_selection_tip,
            positiveResId = R.string.delete,
            negativeResId = R.string.cancel,
            onCancelAction = ShowDeleteHistoryPopAction(activity, history)
        ).show()
    }
}
