package systembar

import android.app.Activity
import android.graphics.Color

object StatusBarColorUtil {
    /** A transparent status bar over the page. */
    fun setStatusBarColor(activity: Activity) {
        activity.window.statusBarColor = Color.TRANSPARENT
    }
}
