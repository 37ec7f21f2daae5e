package com.android.module.bloodpressure.ui

/**
 * Result of the open ad on the blood pressure home: while the ad is shown the follow-up waits for
 * onResume ([BPHomeActivity.pendingAutoAdd]); without an ad it runs at once for a start from an alarm.
 */
class HomeFlagToggleHandler(private val activity: BPHomeActivity) : (Boolean) -> Unit {
    override fun invoke(shown: Boolean) {
        activity.pendingAutoAdd = shown
        if (!shown && activity.fromAlarm) {
            androidx.compose.foundation.gestures.a_2.X(activity)
        }
    }
}
