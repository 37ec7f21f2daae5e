/*
 * Maps each challenge item to its left property, returned as Any?.
 */
package com.android.module.challenge.compose

import textstyle.ChallengeItem

val ChallengeItemIdSelector: (ChallengeItem) -> Any? =
    { challenge ->
        challenge.left
    }
