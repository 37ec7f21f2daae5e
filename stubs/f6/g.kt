// Stand-in for Lottie's Utils under its compiled name: c() is the display's density scale.
package f6

object g {
    @JvmStatic
    fun c(): Float = android.content.res.Resources.getSystem().displayMetrics.density
}
