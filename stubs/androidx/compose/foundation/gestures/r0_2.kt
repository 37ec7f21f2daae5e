// Stand-in for Compose foundation's ScrollConfig: turns a mouse-wheel pointer event into a scroll offset (packed Offset).
package androidx.compose.foundation.gestures

import androidx.compose.ui.input.pointer.d_2
import androidx.compose.ui.input.pointer.l_2

interface r0_2 {
    fun d(scope: d_2, event: l_2): Long
}
