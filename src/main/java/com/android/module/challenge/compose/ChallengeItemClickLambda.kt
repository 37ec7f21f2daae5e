/*
 * Wraps a selection callback so that calling it with no arguments passes the captured challenge to
 * onSelect.
 */
package com.android.module.challenge.compose

import textstyle.ChallengeItem

class ChallengeItemClickLambda(
    private val onSelect: (ChallengeItem) -> Unit,
    private val challenge: ChallengeItem,
) : () -> Unit {

    override fun invoke() {
        onSelect(challenge)
    }
}
