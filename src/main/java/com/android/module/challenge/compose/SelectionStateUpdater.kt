/*
 * Stores each reported index and nullable bounds as a new PositionedValue in the shared state,
 * replacing the previous selection.
 */
package com.android.module.challenge.compose

import androidx.compose.runtime.MutableState
import geometry.Bounds

class SelectionStateUpdater(
    val selectedState: MutableState<PositionedValue>
) : Function2<Int, Bounds?, Unit> {
    override fun invoke(index: Int, value: Bounds?) {
        selectedState.value = PositionedValue(index, value)
    }
}
