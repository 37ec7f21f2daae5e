package config

import android.app.Activity
import androidx.activity.q_2

object ActivityConfigurator {
    /** The screen draws under a transparent status bar. */
    fun configure(activity: Activity) {
        q_2.N0(activity)
    }
}
