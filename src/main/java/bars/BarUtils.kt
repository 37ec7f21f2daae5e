package bars

import android.app.Activity
import androidx.activity.q_2

/** Status bar set-up of a screen. */
object BarUtils {
    /** Lets the activity draw under a transparent status bar. */
    @JvmStatic
    fun setup(activity: Activity) = q_2.N0(activity)
}
