package util

import android.content.Context
import android.util.TypedValue

/** Size conversion of the settings list: a value in dp to pixels, or taken as pixels already when [isPixels]. */
object AdPrefs {
    @JvmStatic
    fun toPixels(context: Context, value: Float, isPixels: Boolean): Int =
        if (isPixels) value.toInt()
        else TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.resources.displayMetrics).toInt()
}
