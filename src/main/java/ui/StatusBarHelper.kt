package ui

import android.app.Activity
import androidx.activity.q_2

object StatusBarHelper {
    /** The screen draws under a transparent status bar. */
    fun setup(activity: Activity) {
        q_2.N0(activity)
    }
}
