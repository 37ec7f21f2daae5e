package com.android.module.challenge.ui

import textstyle.ParagraphStyle

class OpenChallengeDetailAction(private val activity: ChallengeHomeActivity) :
    (ParagraphStyle) -> Unit {
    override fun invoke(challenge: ParagraphStyle) {
        ChallengeDetailActivity.start(
            activity = activity,
            schemeId = challenge.id,
            resultLauncher = activity.resultLauncher
        )
    }
}
