/*
 * Binds one challenge item to a callback, so invoking it with no arguments passes that item to the
 * callback.
 */
package com.android.module.challenge.compose

import textstyle.ChallengeItem

class ItemClickAction(
    val onClick: Function1<ChallengeItem, Unit>,
    val item: ChallengeItem,
) : Function0<Unit> {
    override fun invoke() {
        onClick(item)
    }
}
