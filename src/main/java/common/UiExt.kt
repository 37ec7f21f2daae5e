/*
 * Converts a dp size to whole pixels with the context's display density.
 */
package common

import android.content.Context
import android.util.TypedValue

object UiExt {
    /**
     * toInt drops the fraction, so 1.5 px becomes 1.
     */
    fun dpToPx(context: Context, dp: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).toInt()
}
