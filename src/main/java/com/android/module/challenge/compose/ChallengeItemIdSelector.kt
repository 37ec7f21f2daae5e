package com.android.module.challenge.compose

import textstyle.ParagraphStyle

val ChallengeItemIdSelector: (ParagraphStyle) -> Any? =
    { challenge ->
        challenge.left
    }
