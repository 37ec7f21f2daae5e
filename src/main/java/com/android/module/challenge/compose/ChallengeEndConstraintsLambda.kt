/*
 * Constrains an element with one link from constrain.e to the stored anchor's e and two links to
 * the parent reference's b and d, each with 0f and 6.
 */
package com.android.module.challenge.compose

import helpers.AnchorHelper

class ChallengeEndConstraintsLambda(
    private val anchorRef: androidx.constraintlayout.compose.i_2,
) : (androidx.constraintlayout.compose.g) -> Unit {

    override fun invoke(constrain: androidx.constraintlayout.compose.g) {
        // Unlike ChallengeConstraintsLambda, this links constrain.e to the anchor rather than the
        // parent and sets no constrain.d value afterwards.
        AnchorHelper.linkTo(constrain.e, anchorRef.e, 0f, 6)
        val parentRef = constrain.c
        androidx.compose.foundation.gestures.a_2.J(constrain.d, parentRef.b, 0f, 6)
        androidx.compose.foundation.gestures.a_2.J(constrain.f, parentRef.d, 0f, 6)
    }
}
