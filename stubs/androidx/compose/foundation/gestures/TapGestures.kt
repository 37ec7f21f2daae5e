// Stand-in for Compose foundation's detectTapGestures: with no pointer events nothing is detected.
package androidx.compose.foundation.gestures

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

suspend fun PointerInputScope.detectTapGestures(
    onDoubleTap: ((Offset) -> Unit)? = null,
    onLongPress: ((Offset) -> Unit)? = null,
    onPress: (suspend (Offset) -> Unit)? = null,
    onTap: ((Offset) -> Unit)? = null
) {
}
