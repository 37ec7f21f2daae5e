/*
 * If the guide view is showing, stores a preference flag as true and then hides the guide through
 * the activity.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.alarm

import android.view.View
import prefs.AppPreferences

suspend fun HideGuideViewCoroutine(activity: AlarmActivity) {
    val binding = activity.binding
    if (binding.guideView.visibility == View.VISIBLE) {
        AppPreferences.writeValue(ij.a_2.k("", ""), true, true)

        activity.showGuideView(false)

    }
}
