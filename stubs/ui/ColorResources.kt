// Stand-in for Compose UI's colorResource as compiled callers call it (the composer is passed): the app's colour,
// packed as Color is (ARGB in the high 32 bits).
package ui

import androidx.compose.runtime.g

object ColorResources {
    @JvmStatic
    fun color(id: Int, composer: g?): Long =
        fj.a_2.e(androidx.compose.foundation.gestures.w0_2.r().getColor(id).toLong())
}
