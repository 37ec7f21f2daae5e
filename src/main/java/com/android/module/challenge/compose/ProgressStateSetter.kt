/*
 * Returns a callback that replaces the shared state with a fresh PositionedValue on each call. It
 * passes null bounds through, though both label-draw lambdas require non-null bounds.
 */
package com.android.module.challenge.compose

import androidx.compose.runtime.MutableState

internal fun ProgressStateSetter(highlight: MutableState<PositionedValue>): (Int, y0.d_2?) -> Unit {
    val state: MutableState<PositionedValue> = highlight
    return { index: Int, bounds: y0.d_2? ->
        state.value = PositionedValue(index, bounds)
    }
}
