/*
 * Bound to onRemindClick. It joins the challenge whose id is selected.left, as SaveSelectedAction
 * does, then passes the activity, a decoded string and the id as text to a_2.o.
 */
package com.android.module.challenge.ui

import app.telemetry.AppHelper
import textstyle.ChallengeItem
import challenge.viewmodel.joinChallenge

class ShowResultToastAction(
    private val activity: ChallengeDetailActivity
): (ChallengeItem) -> Unit {
    override fun invoke(selected: ChallengeItem) {
        val viewModel = activity.viewModel
        val id = selected.left
        viewModel.joinChallenge(id)
        androidx.compose.foundation.gestures.a_2.o(
            activity,
            AppHelper.decode("", ""),
            id.toString()
        )
    }
}
