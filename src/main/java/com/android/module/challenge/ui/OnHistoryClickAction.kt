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
            content = R.string.delete_target_selection_record,
            title = R.string.delete_target_selection_tip,
            cancel = R.string.cancel,
            confirmAction = ShowDeleteHistoryPopAction(activity, history)
        ).show()
    }
}
