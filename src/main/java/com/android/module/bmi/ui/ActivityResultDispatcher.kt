/*
 * Routes an activity result to one of three host screens, picked by the type given at
 * construction, and casts the owner to that screen's class. If the owner does not match the type,
 * the cast throws ClassCastException. The BMI nav and challenge detail branches act only on a
 * RESULT_OK result. The heart-rate branch always shows an open ad and passes the result on to
 * callbacks that run around it.
 */
package com.android.module.bmi.ui

import ads2.OpenAdManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.base.BaseActivity
import app.settings2.BodyInfoPrefs
import app.ui.AdVisibilityCallback
import com.android.module.challenge.ui.ChallengeDetailActivity
import com.android.module.heartrate.ui.HrNavActivity

// type selects the screen that registered this callback: 0 BMI nav, 1 challenge detail, otherwise heart-rate nav
class ActivityResultDispatcher(
    private val owner: BaseActivity,
    private val type: Int,
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult?) {
        when (type) {
            0 -> {
                val activity = owner as BmiNavActivity
                // -1 is Activity.RESULT_OK, so a null result or any other code leaves the screen
                // as it is.
                if (result?.resultCode == -1) {
                    activity.viewModel.refreshData(BodyInfoPrefs.getEarliestTime(), BodyInfoPrefs.getLatestTime())
                    BmiHomeActivity.start(activity, 0, activity.homeLauncher, true)
                }
                return
            }
            1 -> {
                val activity = owner as ChallengeDetailActivity
                if (result?.resultCode == -1) {
                    activity.viewModel.getChallenge(activity.level)
                }
                return
            }
            else -> {
                val activity = owner as HrNavActivity
                // Success needs both an OK code and a non-null data intent.
                val success = result!!.resultCode == -1 && result.data != null
                // The no-result action is passed only when the result did not succeed.
                val onNoResult = if (success) null else HrNavActivity.NoResultAction
                val onResult = HrNavActivity.ResultAction(success, result, activity)
                OpenAdManager.show(
                    activity,
                    activity.getAdKey() + "_nav",
                    AdVisibilityCallback(true, onNoResult, activity, onResult),
                )
                return
            }
        }
    }
}
