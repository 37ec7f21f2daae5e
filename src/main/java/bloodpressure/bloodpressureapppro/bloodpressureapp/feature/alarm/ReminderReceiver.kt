/*
 * Routes reminder broadcasts. Cancel actions dismiss a notification by id and, for one extra
 * value, the insight notification, then stop. Other intents carry type ids and a due time: type 9
 * alone shows an insight notification while the app is backgrounded, type 8 alone runs
 * ReminderScheduler's due sync, type 5 starts a continuation reminder on an IO coroutine, and the
 * remaining types become notifications. Several of these paths end by rescheduling the next
 * reminder through ReminderManager.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.alarm

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import bloodpressure.bloodpressureapppro.bloodpressureapp.helper.ProcessLifecycleHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import logging.Logger2
import app.reminder.ReminderScheduler
import app.settings3.GlobalPrefs
import java.util.ArrayList

class ReminderReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        Logger2.tag(ij.a_2.k("", "")).log(ij.a_2.k("", "") + intent)
        if (context == null || intent == null) return
        val action = intent.action
        val isCancelAction = action != null && action.endsWith(ij.a_2.k("", ""))
        if (isCancelAction) {
            val cancelNotificationId = intent.getIntExtra(ij.a_2.k("", ""), -1)
            // A missing id extra defaults to -1, so only non-negative ids are cancelled.
            if (cancelNotificationId >= 0) {
                cancelNotificationById(cancelNotificationId, context)
            }
            when (intent.getStringExtra(ij.a_2.k("", ""))) {
                ij.a_2.k("", "") -> {
                    cancelInsightNotification(context)
                }

            }
            return
        }
        // Extra reads are wrapped in try so a malformed extra falls back to an empty list or 0
        // instead of crashing the receiver.
        val typeIds = try {
            val parcelableArrayListExtra =
                intent.getIntegerArrayListExtra(ij.a_2.k("", ""))
            parcelableArrayListExtra
        } catch (e: Exception) {
            e.printStackTrace()
            ArrayList()
        }
        var internalDueTime: Long = 0
        try {
            internalDueTime = intent.getLongExtra(ij.a_2.k("", ""), 0L)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (typeIds.isNullOrEmpty() || internalDueTime <= 0) return
        Logger2.tag(ij.a_2.k("", "")).log(
            ij.a_2.k("", "") + typeIds + ij.a_2.k("", "") +
                    androidx.compose.foundation.gestures.a_2.m(internalDueTime)
        )
        if (typeIds.size == 1 && typeIds[0] == 9) {
            if (ProcessLifecycleHelper.appInBackground) {
                showInsightNotification(context, false)
                ReminderManager.scheduleReminder(context)
            } else {
                Logger2.tag(ij.a_2.k("", "")).log(ij.a_2.k("", ""))
            }
            return
        }

        if (typeIds.size == 1 && typeIds[0] == 8) {
            ReminderScheduler.scheduleSyncIfDue(
                context,
                true
            )
            ReminderManager.scheduleReminder(context)
            return
        }
        if (typeIds.contains(5)) {
            GlobalScope.launch(Dispatchers.IO) {
                showReminderContinuation(context)
            }
            // Boxing with Integer.valueOf selects remove(Object); a plain 5 would instead remove
            // the element at index 5 of the list.
            typeIds.remove(Integer.valueOf(5))
        }

        // Reminders not newer than GlobalPrefs.lastReminderTime are skipped, so a repeated
        // broadcast for the same due time shows its notifications only once.
        if (internalDueTime > GlobalPrefs.lastReminderTime) {
            // reminder time
            GlobalPrefs.lastReminderTime = internalDueTime
            val activity = app.support.j_2.i(context)

            showReminderNotifications(activity, typeIds, alarmTip = ij.a_2.k("", ""))
            ReminderManager.scheduleReminder(context)
        }
    }

}
