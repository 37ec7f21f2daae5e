package app.window

import android.app.Activity
import android.graphics.Color

object WindowSetup {
    /** The navigation bar is transparent too, so the screen reaches the bottom edge. */
    fun setUp(activity: Activity) {
        activity.window.navigationBarColor = Color.TRANSPARENT
    }
}
