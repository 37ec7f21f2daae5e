// Stand-in for Compose foundation's ScrollState: the scroll position in px; f is its Saver.
package androidx.compose.foundation

import androidx.compose.runtime.saveable.Saver

class f2_2(initial: Int) {
    var value: Int = initial

    companion object {
        @JvmField
        val f: Saver<f2_2, Int> = Saver({ it.value }, { f2_2(it) })
    }
}
