/*
 * Dispatches an activity result on kind: kind 0 refreshes a cholesterol trends fragment after a
 * successful result, and any other kind shows an open ad on a challenge home activity whatever the
 * result.
 */
package android.module.cholesterol.ui

import ads2.OpenAdManager
import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.compose.foundation.gestures.a_2
import app.telemetry.AppHelper
import com.android.module.challenge.ui.ChallengeHomeActivity

class ActivityResultHandler(
    val target: Any,
    val kind: Int,
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult?) {
        // Target is cast according to kind, so a mismatched pair throws ClassCastException.
        when (kind) {
            0 -> {
                val fragment = target as CholesterolTrendsFragment
                if (result?.resultCode == Activity.RESULT_OK) {
                    fragment.viewModel.incrementRefreshCount()
                    a_2.X(fragment.hostActivity())
                }
            }
            else -> {
                val activity = target as ChallengeHomeActivity
                OpenAdManager.showOpenAd(activity, AppHelper.decodeString("", ""), null)
            }
        }
    }
}
