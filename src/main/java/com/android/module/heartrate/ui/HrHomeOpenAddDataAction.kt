/*
 * Opens the add-data screen from the heart-rate home screen, with both transition animations set
 * to zero so none plays.
 */
package com.android.module.heartrate.ui

class HrHomeOpenAddDataAction(private val activity: com.android.module.heartrate.ui.HeartRateHomeActivity) :
    Function0<kotlin.Unit> {
    override fun invoke() {
        app.support.ActivityLauncher.launch(activity, com.android.module.heartrate.ui.AddHrDataActivity::class.java)
        activity.overridePendingTransition(0, 0)
    }
}
