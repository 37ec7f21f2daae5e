/*
 * Places an element between two stored anchors: constrain.d links to the parent's b, constrain.f
 * to the start anchor's b, and constrain.e to the end anchor's e.
 */
package com.android.module.challenge.compose

import helpers.AnchorHelper

class ChallengeStartEndConstraintsLambda(
    private val startAnchorRef: androidx.constraintlayout.compose.i_2,
    private val endAnchorRef: androidx.constraintlayout.compose.i_2,
) : (androidx.constraintlayout.compose.g) -> Unit {

    override fun invoke(constrain: androidx.constraintlayout.compose.g) {
        androidx.compose.foundation.gestures.a_2.J(constrain.d, constrain.c.b, 0f, 6)
        androidx.compose.foundation.gestures.a_2.J(constrain.f, startAnchorRef.b, 0f, 6)
        AnchorHelper.linkTo(constrain.e, endAnchorRef.e, 0f, 6)
        // Same final step as ChallengeConstraintsLambda, applied after all three links; the end
        // anchor replaces the parent as the target of constrain.e.
        constrain.d(androidx.constraintlayout.compose.b0_2(androidx.constraintlayout.compose.v_2.d))
    }
}
