/*
 * Adapts a three-argument callback into a call to ScreenScale, whose content is a
 * ChallengeCardContentLambda built from the stored challenge and highlight flag.
 */
package com.android.module.challenge.compose

import textstyle.ChallengeItem
import app.theme.ScreenScale
import util.ComposeUtils

class ChallengeAnimatedContentLambda(
    private val challenge: ChallengeItem,
    private val isHighlighted: Boolean,
) : (androidx.compose.animation.e_2, androidx.compose.runtime.g?, Int) -> Unit {

    /**
     * Only p2 is used, both as the first argument to composableLambda and as ScreenScale's
     * composer; p1 and p3 are ignored.
     */
    override fun invoke(p1: androidx.compose.animation.e_2, p2: androidx.compose.runtime.g?, p3: Int) {
        ScreenScale(
            content = ComposeUtils.composableLambda(
                p2,
                2083090165,
                ChallengeCardContentLambda(
                    challenge,
                    isHighlighted
                )
            ),
            composer = p2,
            changed = 6
        )
    }
}
