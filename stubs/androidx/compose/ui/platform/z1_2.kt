// Stand-in for Compose UI's SemanticsNodeWithAdjustedBounds: a semantics node and its visible rectangle.
package androidx.compose.ui.platform

import android.graphics.Rect
import androidx.compose.ui.semantics.q_2

class z1_2(@JvmField val a: q_2, @JvmField val b: Rect)
