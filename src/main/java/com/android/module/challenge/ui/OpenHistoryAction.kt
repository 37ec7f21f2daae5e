package com.android.module.challenge.ui

import android.content.Intent
import app.telemetry.AppHelper
import textstyle.ParagraphStyle

class OpenHistoryAction(
    private val activity: ChallengeDetailActivity
): (ParagraphStyle) -> Unit {
    override fun invoke(selected: ParagraphStyle) {
        activity.resultLauncher.launch(
            Intent(activity, ChallengeHistoryActivity::class.java)
                .putExtra(AppHelper.decode("", ""), activity.level)
        )
    }
}
