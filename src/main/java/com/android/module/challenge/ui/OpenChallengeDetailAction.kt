/*
 * Opens the detail screen for a tapped challenge from the home activity.
 */
package com.android.module.challenge.ui

import textstyle.ChallengeItem

class OpenChallengeDetailAction(private val activity: ChallengeHomeActivity) :
    (ChallengeItem) -> Unit {
    override fun invoke(challenge: ChallengeItem) {
        // The item's left value becomes the level, and the launch goes through the activity's
        // resultLauncher.
        ChallengeDetailActivity.start(
            activity = activity,
            level = challenge.left,
            launcher = activity.resultLauncher
        )
    }
}
