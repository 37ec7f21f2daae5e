/*
 * Opens ChallengeHistoryActivity through the detail activity's resultLauncher and passes
 * activity.level as an extra. The selected item is ignored, so only the level affects the launch.
 */
package com.android.module.challenge.ui

import android.content.Intent
import app.telemetry.AppHelper
import textstyle.ChallengeItem

class OpenHistoryAction(
    private val activity: ChallengeDetailActivity
): (ChallengeItem) -> Unit {
    override fun invoke(selected: ChallengeItem) {
        activity.resultLauncher.launch(
            Intent(activity, ChallengeHistoryActivity::class.java)
                .putExtra(AppHelper.decode("", ""), activity.level)
        )
    }
}
