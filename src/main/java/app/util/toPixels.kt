package app.util

import android.content.Context
import android.util.TypedValue

/** [dp] in whole pixels of this context's display. */
fun Context.toPixels(dp: Float): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics).toInt()
