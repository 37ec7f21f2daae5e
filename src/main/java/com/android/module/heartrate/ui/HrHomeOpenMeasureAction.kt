/*
 * Launches the measuring screen from the heart-rate home screen. invoke takes two boolean flags
 * and launches the same screen whatever their values.
 */
package com.android.module.heartrate.ui

class HrHomeOpenMeasureAction(private val activity: com.android.module.heartrate.ui.HeartRateHomeActivity) :
    Function2<Boolean, Boolean, kotlin.Unit> {
    override fun invoke(granted: Boolean, alreadyGranted: Boolean) {
        app.support.ActivityLauncher.launch(activity, com.android.module.heartrate.ui.MeasureActivity::class.java)
    }
}
