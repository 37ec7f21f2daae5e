package theme

import android.app.Activity
import androidx.activity.q_2

object ThemeHelper {
    /** Dark status bar icons, for the light pages. */
    fun apply(activity: Activity) {
        q_2.O0(true, activity)
    }
}
