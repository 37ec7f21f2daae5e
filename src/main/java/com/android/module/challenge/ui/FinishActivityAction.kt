/*
 * Closes the history screen with a success result.
 */
package com.android.module.challenge.ui

import android.app.Activity

class FinishActivityAction(private val activity: ChallengeHistoryActivity) : () -> Unit {
    override fun invoke() {
        // The result is set before finish so the caller receives it.
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }
}
