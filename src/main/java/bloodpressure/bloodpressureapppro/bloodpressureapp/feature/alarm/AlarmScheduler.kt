package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.alarm

import android.content.Context

/** The reminder jobs of ReminderExtensions.kt and ReminderManager, by one name. */
object AlarmScheduler {
    /** Sets the next reminder alarm again (after a launch). */
    fun reschedule(context: Context) = ReminderManager.scheduleReminder(context)

    fun showInsightNotification(context: Context, isForce: Boolean) =
        bloodpressure.bloodpressureapppro.bloodpressureapp.feature.alarm.showInsightNotification(context, isForce)

    fun showUnfinishedNotification(context: Context, isJustOpen: Boolean) = checkHrBpUnfinishedNotify(context, isJustOpen)

    fun showReminderNotifications(context: Context, typeList: List<Int>, challengeGoal: Int = -1) =
        bloodpressure.bloodpressureapppro.bloodpressureapp.feature.alarm.showReminderNotifications(context, typeList.toMutableList(), challengeGoal)
}
