/*
 * Creates the detail activity's shared SuccessPop on first use, points its confirm action at
 * SaveRecordAction so that confirming restarts the level's challenge, and shows it.
 */
package com.android.module.challenge.ui

import com.android.framework.widget.SuccessPop

class ShowSuccessPopAction(
    private val activity: ChallengeDetailActivity
): () -> Unit {
    override fun invoke() {
        if(activity.successPop == null) activity.successPop =
            SuccessPop(activity)
        activity.successPop?.also {
            it.confirmAction = SaveRecordAction(activity)
            it.show()
        }
    }
}
