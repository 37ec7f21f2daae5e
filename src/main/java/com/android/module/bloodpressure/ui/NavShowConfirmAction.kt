package com.android.module.bloodpressure.ui

import app.ui.BaseAdActivity

/** "Record" card: shows the open ad; once it is gone, [BPNavActivity.onAdReturned] opens the add dialog. */
class NavShowConfirmAction(private val activity: BPNavActivity) : () -> Unit {
    override fun invoke() {
        BaseAdActivity.showAdThenNavigate(activity, true)
    }
}
