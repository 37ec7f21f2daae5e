/*
 * Starts the foreground notification service for the given alarm activity, but only while
 * GlobalPrefs.hasStepUnlock2 is false; otherwise it does nothing.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.alarm

import bloodpressure.bloodpressureapppro.bloodpressureapp.service.ForegroundNotificationService
import app.settings3.GlobalPrefs

suspend fun ForegroundNotificationCoroutine(activity: AlarmActivity) {
    if (!GlobalPrefs.hasStepUnlock2) {
        //  Create foreground notification
        ForegroundNotificationService.start(
            activity,
            ij.a_2.k("", "")
        )
    }
}
