/*
 * Shows an ad through BaseAdActivity and then calls the activity's onAdReturned.
 */
package com.android.module.bmi.ui

import app.ui.BaseAdActivity

class BmiNavDialogLambda(private val activity: BmiNavActivity) : () -> Unit {
    override fun invoke() {
        BaseAdActivity.showAdThenNavigate(activity, true, { activity.onAdReturned() })
    }
}
