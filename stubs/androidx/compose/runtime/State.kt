// Stand-in for Compose runtime state used by the app's @Composable code: plain holders, no snapshot system.
package androidx.compose.runtime

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

operator fun <T> MutableState<T>.component1(): T = value

operator fun <T> MutableState<T>.component2(): (T) -> Unit = { value = it }

fun <T> mutableStateOf(value: T): MutableState<T> = SnapshotState(value)

operator fun <T> State<T>.getValue(thisObj: Any?, property: KProperty<*>): T = value

operator fun <T> MutableState<T>.setValue(thisObj: Any?, property: KProperty<*>, value: T) {
    this.value = value
}

/**
 * Recalculates on every read with no caching or dependency tracking, unlike Compose's
 * derivedStateOf.
 */
fun <T> derivedStateOf(calculation: () -> T): State<T> = State { calculation() }

/**
 * A plain list, so its changes are not observed as they are in Compose.
 */
fun <T> mutableStateListOf(vararg elements: T): MutableList<T> = mutableListOf(*elements)

fun <T> StateFlow<T>.collectAsState(context: CoroutineContext = EmptyCoroutineContext): State<T> = State { this.value }

/**
 * Never collects the flow, so the state stays at initial.
 */
fun <T : R, R> Flow<T>.collectAsState(initial: R, context: CoroutineContext = EmptyCoroutineContext): State<R> = SnapshotState(initial)

fun rememberCoroutineScope(): CoroutineScope = MainScope()

// Runs the block on the main dispatcher, as the effect would when it enters the composition
fun LaunchedEffect(key1: Any?, block: suspend CoroutineScope.() -> Unit) {
    CoroutineScope(Dispatchers.Main).launch(block = block)
}

fun LaunchedEffect(key1: Any?, key2: Any?, block: suspend CoroutineScope.() -> Unit) {
    CoroutineScope(Dispatchers.Main).launch(block = block)
}

class ProvidedValue<T>(val compositionLocal: CompositionLocal<T>, val value: T)

// Provides the values while the content runs
inline fun CompositionLocalProvider(vararg values: ProvidedValue<*>, content: () -> Unit) {
    val previous = values.map { it.compositionLocal.provided }
    values.forEach { it.compositionLocal.provided = it.value }
    try {
        content()
    } finally {
        values.forEachIndexed { index, provided -> provided.compositionLocal.provided = previous[index] }
    }
}
