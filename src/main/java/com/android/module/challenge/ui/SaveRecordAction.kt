/*
 * Restarts the challenge for the detail activity's level. ShowSuccessPopAction sets it as the
 * success pop's confirm action.
 */
package com.android.module.challenge.ui

import challenge.viewmodel.restartChallenge

class SaveRecordAction(
    private val activity: ChallengeDetailActivity
) : () -> Unit {
    override fun invoke() {
        val viewModel = activity.viewModel
        val level = activity.level
        viewModel.restartChallenge(level)
    }
}
