/*
 * Starts the foreground notification service from the main activity when the step-unlock
 * preference is not set.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.main

import app.settings3.GlobalPrefs
import bloodpressure.bloodpressureapppro.bloodpressureapp.service.ForegroundNotificationService
import strings.StringDecoder

class NotificationPermissionCheck(
    private val activity: MainActivity,
) {
    suspend operator fun invoke() {
        // When hasStepUnlock2 is true, the call returns without starting anything.
        if (!GlobalPrefs.hasStepUnlock2) {
            ForegroundNotificationService.start(
                activity,
                StringDecoder.decodeString("", ""),
            )
        }
    }
}
