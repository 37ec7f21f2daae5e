/*
 * Shows the daily reminder on the main thread when the cholesterol store has no records, and
 * otherwise runs the daily check.
 */
package app.reminder

import android.content.Context
import app.cholesterol.db.CholesterolRecordStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CholesterolReminderCoroutine(private val context: Context) {
    suspend fun run() {
        if (!CholesterolRecordStore.hasRecords()) {
            withContext(Dispatchers.Main) {
                DailyReminderCoroutine(context).run()
            }
        } else {
            AppReminderUtil.checkDaily(context)
        }
    }
}
