/*
 * Calls BaseAdActivity.showAdThenNavigate with the activity, true and an HrNavRefreshAction as the
 * follow-up action.
 */
package com.android.module.heartrate.ui

import app.ui.BaseAdActivity

class HrNavShowConfirmAction(private val activity: HrNavActivity) : () -> Unit {
    override fun invoke() {
        BaseAdActivity.showAdThenNavigate(activity, true, HrNavRefreshAction(activity))
    }
}
