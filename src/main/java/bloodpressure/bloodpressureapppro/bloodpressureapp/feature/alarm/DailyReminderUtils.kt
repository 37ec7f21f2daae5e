package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.alarm

import ads2.AdFlags
import android.content.Context
import android.os.PowerManager
import androidx.compose.foundation.gestures.a_2
import app.challenge.db.ChallengeSelector
import com.android.module.challenge.db.ChallengeDbHolder
import java.util.Calendar
import logging.Logger2
import app.settings3.GlobalPrefs
import strings.StringDecoder

object DailyReminderUtils {
    @JvmField
    val repositoryLazy = lazy {
        ChallengeSelector(ChallengeDbHolder.getDatabase().progressDao())
    }

    fun shouldShowReminder(context: Context, timeMillis: Long): Boolean {
        val powerManager = context.getSystemService(StringDecoder.decodeString("", "")) as PowerManager
        val isInteractive = powerManager.isInteractive
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timeMillis
        // HOUR_OF_DAY is 0–23 in the default time zone. For example, 21:30 gives 21, which passes,
        // while 19:59 gives 19, which fails.
        val hour = calendar[Calendar.HOUR_OF_DAY]
        // Only between 20:00 and midnight, while the screen is on
        if (isInteractive && hour in 20..23) {
            // The a_2.g0 value of the last stored reminder time must differ from that of
            // timeMillis, or the reminder is refused.
            if (AdFlags.isAdsDisabled(context) &&
                a_2.g0(GlobalPrefs.lastDailyReminderTime) != a_2.g0(timeMillis)
            ) {
                return true
            }
        }

        // Every rejected case falls through to this log and false.
        Logger2.tag(StringDecoder.decodeString("", ""))
            .log(StringDecoder.decodeString("", ""))
        return false
    }
}
