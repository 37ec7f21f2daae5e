package app.util

import android.content.Context

/** dp to whole px of the context's display. */
object DensityUtils {
    fun dp2px(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    /** sp to whole px, with the user's font scale. */
    fun spToPx(context: Context, sp: Float): Int = (sp * context.resources.displayMetrics.scaledDensity + 0.5f).toInt()
}
