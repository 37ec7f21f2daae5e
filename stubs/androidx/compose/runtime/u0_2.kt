// Stand-in for the Compose runtime's EffectsKt under its compiled name: e is LaunchedEffect(key, block).
package androidx.compose.runtime

import kotlinx.coroutines.CoroutineScope

object u0_2 {
    @JvmStatic
    fun e(key1: Any?, block: suspend CoroutineScope.() -> Unit, composer: g?) = LaunchedEffect(key1, block)
}
