package app.screen

import android.app.Activity
import androidx.activity.q_2

object ScreenSetup {
    /** The screen draws under a transparent status bar. */
    fun setUp(activity: Activity) {
        q_2.N0(activity)
    }
}
