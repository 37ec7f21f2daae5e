// Stand-in for compiled Compose helpers under one name: withBackground is Modifier.drawBehind(block), stateOf is mutableStateOf.
package common

import androidx.compose.runtime.MutableState
import androidx.compose.ui.ModifierElement
import androidx.compose.ui.h_2

object AdPrefs {
    @JvmStatic
    fun withBackground(modifier: h_2, onDraw: Any): h_2 = modifier.i(ModifierElement("drawBehind", onDraw))

    @JvmStatic
    fun <T> stateOf(value: T): MutableState<T> = androidx.compose.runtime.mutableStateOf(value)
}
