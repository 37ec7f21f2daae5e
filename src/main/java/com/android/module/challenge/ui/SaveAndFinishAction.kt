/*
 * Ends the challenge for the activity's level through exitChallenge and then finishes the detail
 * activity. It is used as the delete pop's confirm action.
 */
package com.android.module.challenge.ui

import challenge.viewmodel.exitChallenge

class SaveAndFinishAction(
    private val activity: ChallengeDetailActivity
) : () -> Unit {
    override fun invoke() {
        val viewModel = activity.viewModel
        val level = activity.level
        viewModel.exitChallenge(level)
        activity.finish()
    }
}
