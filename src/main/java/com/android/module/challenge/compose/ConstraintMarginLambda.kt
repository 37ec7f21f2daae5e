/*
 * Constraint block pinning an element's start to its parent's start plus margin, and its top to
 * the parent's top.
 */
package com.android.module.challenge.compose

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope

class ConstraintMarginLambda(val margin: Dp) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start, margin)
        scope.top.linkTo(scope.parent.top)
    }
}
