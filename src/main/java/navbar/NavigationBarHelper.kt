package navbar

import android.app.Activity
import android.graphics.Color

object NavigationBarHelper {
    /** The navigation bar is transparent too, so the screen reaches the bottom edge. */
    fun setup(activity: Activity) {
        activity.window.navigationBarColor = Color.TRANSPARENT
    }
}
