// Stand-in for the Compose runtime's SnapshotStateKt under its compiled name: mutableStateOf (also as stateOf).
package state

import androidx.compose.runtime.MutableState

object AdPrefs {
    @JvmStatic
    fun <T> mutableStateOf(value: T): MutableState<T> = androidx.compose.runtime.mutableStateOf(value)

    @JvmStatic
    fun <T> stateOf(value: T): MutableState<T> = androidx.compose.runtime.mutableStateOf(value)
}
