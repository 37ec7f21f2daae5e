package com.android.module.challenge.compose

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * Clears the highlighted bounds after a delay, keeping the index.
 */
internal suspend fun HistoryItemDelayedReset(state: MutableState<PositionedValue>) {
    delay(3000L)
    val currentIndex = state.value.index
    state.value = PositionedValue(currentIndex, null as y0.d_2?)
}
