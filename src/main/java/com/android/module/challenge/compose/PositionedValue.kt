/*
 * Pairs a list index with optional bounds; bounds returns value, and getCurrentState reads the
 * state's current value.
 */
package com.android.module.challenge.compose

import geometry.Bounds

public data class PositionedValue(
    val index: Int,
    val value: Bounds?,
) {
    val bounds: Bounds? get() = value
}

internal fun getCurrentState(state: androidx.compose.runtime.MutableState<PositionedValue>): PositionedValue = state.value
