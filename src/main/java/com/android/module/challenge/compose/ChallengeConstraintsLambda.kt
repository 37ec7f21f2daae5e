/*
 * Sets constraints in a ConstraintLayout scope: constrain.d and constrain.e link to the parent
 * reference, constrain.f links to the stored anchor's b, and constrain.d is then set.
 */
package com.android.module.challenge.compose

import helpers.AnchorHelper

class ChallengeConstraintsLambda(
    private val anchorRef: androidx.constraintlayout.compose.i_2,
) : (androidx.constraintlayout.compose.g) -> Unit {

    override fun invoke(constrain: androidx.constraintlayout.compose.g) {
        val parentRef = constrain.c
        androidx.compose.foundation.gestures.a_2.J(constrain.d, parentRef.b, 0f, 6)
        androidx.compose.foundation.gestures.a_2.J(constrain.f, anchorRef.b, 0f, 6)
        AnchorHelper.linkTo(constrain.e, parentRef.c, 0f, 6)
        // Runs only after all three links are made, passing a b0_2 built from v_2.d.
        constrain.d(androidx.constraintlayout.compose.b0_2(androidx.constraintlayout.compose.v_2.d))
    }
}
