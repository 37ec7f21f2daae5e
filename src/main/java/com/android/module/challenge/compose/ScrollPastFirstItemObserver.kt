/*
 * Sets showFloat to true once info.b.f exceeds 1, and never resets it to false.
 */
package com.android.module.challenge.compose

import androidx.compose.runtime.MutableState

internal fun ScrollPastFirstItemObserver(showFloat: MutableState<Boolean>): (k1.r_2) -> Unit = { info: k1.r_2 ->
    if (info.b.f > 1) showFloat.value = true
}
