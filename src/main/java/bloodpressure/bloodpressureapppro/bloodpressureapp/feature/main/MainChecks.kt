package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.main

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import app.settings3.AlarmRepository
import model.Alarm
import app.click.NotificationPermissionHelper
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import prefs.AppPreferences

/** Asks for the notification permission (with the app's explanation dialog) when notifications are off. */
fun checkAndShowNotifyPermission(activity: AppCompatActivity) {
    if (NotificationPermissionHelper.isNotificationEnabled(activity)) return
    val launcher = NotificationPermissionHelper.registerPermissionLauncher(activity, null)
    NotificationPermissionHelper.requestNotificationPermission(launcher, activity) {}
}

/** Shows the dot on the insights tab until the user has opened it once. */
fun checkInsightsDot(activity: MainActivity) {
    activity.binding.indicatorOne.visibility =
        if (AppPreferences.insightsDotShown) View.GONE else View.VISIBLE
}

/** Saves a reminder edited from the main screen, switched on or off as [enable] says (unchanged when null). */
fun addOrUpdateAlarm(alarm: Alarm, viewModel: ViewModel, enable: Boolean?) {
    if (enable != null) alarm.enable = enable
    AlarmRepository.recordAlarm(alarm)
}
