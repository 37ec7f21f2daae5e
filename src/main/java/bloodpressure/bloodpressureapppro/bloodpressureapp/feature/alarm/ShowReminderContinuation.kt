/*
 * Runs the daily reminder check as a suspend function. If DailyReminderUtils allows it, it fetches
 * a challenge id from the lazy selector and calls showReminderNotifications on the main
 * dispatcher. The next reminder is scheduled afterwards in every case. ShowReminderContinuation
 * wraps this function as a suspend lambda over a CoroutineScope.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.alarm

import android.content.Context
import androidx.compose.foundation.gestures.a_2
import androidx.compose.ui.graphics.i_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger2
import strings.StringDecoder

suspend fun showReminderContinuation(context: Context) {
    try {
        val currentTimeMillis = System.currentTimeMillis()
        if (DailyReminderUtils.shouldShowReminder(context, currentTimeMillis)) {
            // The database lookup runs before the switch to Main, on the caller's dispatcher.
            val selectChallengeId = DailyReminderUtils.repositoryLazy.value.selectChallengeId()
            withContext(Dispatchers.Main) {
                a_2.p(context, StringDecoder.decodeString("", ""))
                showReminderNotifications(
                    context,
                    i_2.v(5).toMutableList(),
                    selectChallengeId,
                    openFrom = StringDecoder.decodeString("", "")
                )
            }
        }
    } catch (th: Throwable) {
        // Any failure from the check, the lookup or the notifications is logged and swallowed, so
        // scheduling below still happens.
        Logger2.error(th)
    }
    // Sits outside the try, so rescheduling occurs whether a reminder was shown, refused or
    // failed.
    ReminderManager.scheduleReminder(context)
}

/** showReminderContinuation as the coroutine body that ReminderAlarmReceiver launches from Java. */
class ShowReminderContinuation(private val context: Context, completion: Any?) : suspend (CoroutineScope) -> Unit {
    /**
     * Delegates straight to showReminderContinuation with the stored context.
     */
    override suspend fun invoke(scope: CoroutineScope) = showReminderContinuation(context)
}
