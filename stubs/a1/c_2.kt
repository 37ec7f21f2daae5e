// Stand-in for compiled Compose library helpers gathered under the obfuscated name a1.c_2 (only the members called).
package a1

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object c_2 {
    // mutableStateOf(value)
    @JvmStatic
    fun <T> f0(value: T): MutableState<T> = mutableStateOf(value)

    // Font(resId)
    @JvmStatic
    fun h(resId: Int): ui.font.i_2 =
        ui.font.ResourceFont(resId, ui.font.FontWeight.Normal, ui.font.FontStyle.Normal, ui.font.LoadingStrategy.Blocking)

    // positionInRoot(coordinator): no layout runs here, so every node sits at the origin
    @JvmStatic
    fun n0(coordinator: androidx.compose.ui.node.NodeCoordinator): Long = y0.c_2.b

    // runBlocking { block(this) }
    @JvmStatic
    fun <T> u0(block: suspend (kotlinx.coroutines.CoroutineScope) -> T): T = kotlinx.coroutines.runBlocking { block(this) }

    // runBlocking over a user-data write whose compiled block is the event itself: stored as AdPrefs.postEvent does
    @JvmStatic
    fun u0(event: app.health.UserDataEvent) = prefs.AdPrefs.postEvent(event)
}
