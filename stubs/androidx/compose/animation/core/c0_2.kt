// Stand-in for Compose animation's MutableTransitionState under its compiled name: b holds the target state
// (nothing animates, so the state is the target at once).
package androidx.compose.animation.core

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class c0_2<S>(initialState: S) {
    // targetState
    @JvmField
    val b: MutableState<S> = mutableStateOf(initialState)
}
