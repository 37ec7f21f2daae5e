package app.reminder

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters

/**
 * The periodic work that ReminderScheduler.schedulePeriodicWork enqueues: each run checks whether the
 * blood pressure reminder is due; scheduleSyncIfDue cancels this work once it has shown it.
 */
class ReminderSyncWorker(context: Context, params: WorkerParameters) : Worker(context, params) {
    override fun doWork(): Result {
        ReminderScheduler.scheduleSyncIfDue(applicationContext, false)
        return Result.success()
    }
}
