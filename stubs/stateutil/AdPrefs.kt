// Stand-in for the Compose runtime's SnapshotStateKt under its compiled name: mutableStateOf and collectAsState.
package stateutil

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.g
import kotlinx.coroutines.flow.StateFlow

object AdPrefs {
    @JvmStatic
    fun <T> mutableStateOf(value: T): MutableState<T> = androidx.compose.runtime.mutableStateOf(value)

    @JvmStatic
    fun <T> collectAsState(flow: StateFlow<T>, composer: g?): State<T> = flow.collectAsState()
}
