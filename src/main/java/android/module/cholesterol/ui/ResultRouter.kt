/*
 * Routes an activity result to one of three screens by kind. Kind 0 refreshes a cholesterol
 * history fragment after RESULT_OK, kind 1 shows an open ad from a tracker fragment while it is
 * added, and any other kind reloads a heart-rate nav activity's data for the stored start and end
 * times and then opens the heart-rate home screen with that activity's result launcher.
 */
package android.module.cholesterol.ui

import ads2.OpenAdManager
import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.compose.foundation.gestures.a_2
import app.telemetry.AppHelper
import com.android.module.bloodpressure.ui.TrackerFragment
import com.android.module.heartrate.ui.HeartRateHomeActivity
import com.android.module.heartrate.ui.HrNavActivity
import settings.HeartRateSettings

class ResultRouter(
    val target: Any,
    val kind: Int,
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult?) {
        // Each branch casts target by kind, so the caller must pair them correctly.
        when (kind) {
            0 -> {
                val fragment = target as CholesterolHistoryFragment
                if (result?.resultCode == Activity.RESULT_OK) {
                    fragment.viewModel.incrementRefreshCount()
                    a_2.X(fragment.hostActivity())
                }
            }
            1 -> {
                val fragment = target as TrackerFragment
                // Checking isAdded first keeps requireActivity from throwing on a detached
                // fragment.
                if (fragment.isAdded) {
                    OpenAdManager.showOpenAd(fragment.requireActivity(), AppHelper.decodeString("", ""), null)
                }
            }
            else -> {
                val activity = target as HrNavActivity
                if (result?.resultCode == Activity.RESULT_OK) {
                    activity.viewModel.refreshData(HeartRateSettings.startTime, HeartRateSettings.endTime)
                    HeartRateHomeActivity.start(activity, 0, activity.resultLauncher, true)
                }
            }
        }
    }
}
