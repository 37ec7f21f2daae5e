/*
 * Joins the challenge whose id is the selected item's left value. ChallengeDetailContent binds
 * this action to onAddClick.
 */
package com.android.module.challenge.ui

import textstyle.ChallengeItem
import challenge.viewmodel.joinChallenge

class SaveSelectedAction(
    private val activity: ChallengeDetailActivity
): (ChallengeItem) -> Unit{
    override fun invoke(selected: ChallengeItem) {
        val viewModel = activity.viewModel
        viewModel.joinChallenge(selected.left)
    }
}
