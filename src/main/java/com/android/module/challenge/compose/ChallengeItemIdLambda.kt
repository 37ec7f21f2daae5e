/*
 * Maps each ChallengeItem to its left value, returned typed as Any.
 */
package com.android.module.challenge.compose

import textstyle.ChallengeItem

object ChallengeItemIdLambda : (ChallengeItem) -> Any {
    override fun invoke(p1: ChallengeItem) = p1.left
}
