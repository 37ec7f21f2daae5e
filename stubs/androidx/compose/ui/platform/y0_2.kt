// Stand-in for Compose UI's CompositionLocals under their compiled names: e_4 LocalDensity, k_3 LocalLayoutDirection,
// o_3 LocalViewConfiguration.
package androidx.compose.ui.platform

import androidx.compose.runtime.staticCompositionLocalOf

object y0_2 {
    @JvmField
    val e_4 = LocalDensity

    @JvmField
    val k_3 = LocalLayoutDirection

    @JvmField
    val o_3 = staticCompositionLocalOf<j2_2> { error("CompositionLocal LocalViewConfiguration not present") }
}

// ViewConfiguration
interface j2_2 {
    val longPressTimeoutMillis: Long
    val doubleTapTimeoutMillis: Long
    val touchSlop: Float
}
