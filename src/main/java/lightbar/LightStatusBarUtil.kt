package lightbar

import android.app.Activity
import androidx.activity.q_2

object LightStatusBarUtil {
    /** Dark status bar icons, for a light page. */
    fun setLightStatusBar(activity: Activity) {
        q_2.O0(true, activity)
    }
}
