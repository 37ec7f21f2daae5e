package app.theme

import android.app.Activity

/** Scales an activity's views by its screen width, a width of 375dp being the baseline (see ScreenScale.kt). */
object ScreenScale {
    fun adapt(activity: Activity) {
        val metrics = activity.resources.displayMetrics
        val density = metrics.widthPixels.toFloat() / 375f
        val fontScale = metrics.scaledDensity / metrics.density
        metrics.density = density
        metrics.scaledDensity = density * fontScale
        metrics.densityDpi = (density * 160).toInt()
    }

    /** The compiled form of the scaled screen content (see ScaleByPhoneWidth): runs the content in the caller's group. */
    operator fun invoke(content: Function2<androidx.compose.runtime.g, Int, Unit>, composer: androidx.compose.runtime.g, changed: Int) {
        content.invoke(composer, changed and 14)
    }
}
