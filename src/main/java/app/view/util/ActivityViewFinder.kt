/*
 * Looks up a view by ID in an activity, yielding null if absent.
 */
package app.view.util

import android.app.Activity
import android.view.View

object ActivityViewFinder : (Activity, Int) -> View? {
    override fun invoke(activity: Activity, id: Int): View? {
        return activity.findViewById(id)
    }
}
