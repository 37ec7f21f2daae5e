/*
 * Creates the detail activity's DeletePop on first use and reuses it after that. Before each
 * showing, confirmAction is set again to SaveAndFinishAction.
 */
package com.android.module.challenge.ui

import com.android.framework.widget.DeletePop

class ShowDeletePopAction(
    private val activity: ChallengeDetailActivity
) : () -> Unit {
    override fun invoke() {
        if (activity.deletePop == null) activity.deletePop = DeletePop(activity)
        activity.deletePop?.also {
            it.confirmAction = SaveAndFinishAction(activity)
            it.showPop()
        }
    }
}
