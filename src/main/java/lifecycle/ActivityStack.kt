package lifecycle

import android.app.Activity

/** The app's open activities, oldest first (kept by the activity lifecycle callbacks). */
object ActivityStack {
    @JvmField
    val activities: MutableList<Activity> = mutableListOf()

    val acts: List<Activity>
        get() = activities
}
