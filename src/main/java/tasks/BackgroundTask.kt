package tasks

import android.content.Context
import app.pedometer.ReminderScheduler

/** Runs on boot and on a time-zone change, off the main thread: alarms survive neither, so the step reminder is armed again. */
class BackgroundTask(private val context: Context) : Runnable {
    override fun run() {
        ReminderScheduler.resetReminder(context)
    }
}
