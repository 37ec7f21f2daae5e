// Stand-in for Compose foundation's ClickableKt under its compiled member names: c is Modifier.clickable(onClick)
// with the default mask; the click handler is kept on the element, as a tap would call it.
package androidx.compose.foundation

import androidx.compose.ui.h_2

object ClickableKt {
    @JvmStatic
    fun c(modifier: h_2, onClick: Function0<Unit>, mask: Int): h_2 = modifier.i(ClickableElement(true, onClick))
}
