/*
 * Handles alarm action broadcasts: for one action it reads a reminder-type extra and reschedules
 * the next reminder for two of the three matched types, while a second action runs
 * ReminderManager's insight reminder check.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.alarm

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

class AlarmActionReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        Log.d(ij.a_2.k("", ""), ij.a_2.k("", ""))
        // Without a context nothing can be scheduled, so the broadcast is ignored.
        if (context == null) {
            return
        }

        val action = intent?.action.orEmpty()
        if (ij.a_2.k("", "") == action) {
            val reminderType = intent!!.getStringExtra(ij.a_2.k("", ""))
            Log.i(ij.a_2.k("", ""), ij.a_2.k("", "") + reminderType)
            if (ij.a_2.k("", "") == reminderType) {
                Log.i(ij.a_2.k("", ""), ij.a_2.k("", ""))
                Log.d(ij.a_2.k("", ""), ij.a_2.k("", ""))
                ReminderManager.scheduleReminder(context)
            } else if (ij.a_2.k("", "") == reminderType) {
                Log.i(ij.a_2.k("", ""), ij.a_2.k("", ""))
                ReminderManager.scheduleReminder(context)
            } else if (ij.a_2.k("", "") == reminderType) {
                // The third matched type is only logged; it does not reschedule anything.
                Log.i(ij.a_2.k("", ""), ij.a_2.k("", ""))
            }
        } else if (action == ij.a_2.k("", "")) {
            ReminderManager.checkInsightReminder(context)
        }
    }


}
