package setup

import android.app.Activity
import androidx.activity.q_2

/** Window setup of a module screen at its start: drawn under a transparent status bar. */
object ActivitySetup {
    fun attach(activity: Activity) = q_2.N0(activity)

    /** The same setup, under the name the challenge screens use. */
    fun init(activity: Activity) = attach(activity)
}
