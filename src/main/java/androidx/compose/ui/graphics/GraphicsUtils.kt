package androidx.compose.ui.graphics

import androidx.compose.foundation.gestures.w0_2
import cholesterol.CholesterolLevels

// The app's helpers under this name: the cholesterol level names.
object GraphicsUtils {
    /** The name of a cholesterol level code, as the legend shows it. */
    @JvmStatic
    fun typeName(type: Int): String = CholesterolLevels.getTypeDescription(type, w0_2.r())

    /** A list of the one element (Kotlin's listOf). */
    @JvmStatic
    fun <T> listOf(element: T): List<T> = kotlin.collections.listOf(element)
}
