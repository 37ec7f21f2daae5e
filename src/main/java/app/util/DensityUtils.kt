package app.util

import android.content.Context

/** dp to whole px of the context's display. */
object DensityUtils {
    fun dp2px(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
