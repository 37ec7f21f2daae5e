/*
 * Android calls these hooks as each activity moves through its lifecycle. Creation and resume make
 * the activity the top one. Pause and destroy clear a tracker only while it still holds that same
 * activity, and destroy also removes the activity from the stack.
 */
package app.util

import android.app.Activity
import android.app.Application
import android.os.Bundle
import lifecycle.ActivityStack

/** Registered by App: keeps [ActivityTracker] and [TopActivityTracker] on the activity in front, and [ActivityStack]. */
class ActivityCallbacks private constructor() : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        TopActivityTracker.topActivity = activity
        ActivityStack.activities.add(activity)
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {
        TopActivityTracker.topActivity = activity
        ActivityTracker.currentActivity = activity
    }

    override fun onActivityPaused(activity: Activity) {
        if (ActivityTracker.currentActivity === activity) ActivityTracker.currentActivity = null
    }

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        ActivityStack.activities.remove(activity)
        // Comparing by identity means destroying a background activity leaves the tracked top one
        // in place.
        if (TopActivityTracker.topActivity === activity) TopActivityTracker.topActivity = null
        if (ActivityTracker.currentActivity === activity) ActivityTracker.currentActivity = null
    }

    companion object {
        /**
         * The constructor is private, so this single instance is the one that gets registered.
         */
        val instance = ActivityCallbacks()
    }
}
