/*
 * Shows reminder notifications titled with the cholesterol history string. It then makes two
 * further calls with decoded string arguments, in this fixed order.
 */
package app.reminder

import app.support.j_2
import android.content.Context
import androidx.compose.ui.graphics.i_2
import app.telemetry.AppHelper
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import bloodpressure.bloodpressureapppro.bloodpressureapp.feature.alarm.showReminderNotifications

class DailyReminderCoroutine(private val context: Context) {
    suspend fun run() {
        // The hypertension flag is fixed to false, so this path always takes the non-hypertension
        // branch of the notification helper.
        showReminderNotifications(
            context = j_2.i(context),
            typeList = i_2.v(6),
            isHypertension = false,
            alarmTip = context.getString(R.string.cholesterol_history_title),
            openFrom = AppHelper.decodeString("", "")
        )
        // Runs only after the notification call has returned.
        androidx.compose.foundation.gestures.a_2.o(
            context,
            AppHelper.decodeString("", ""),
            AppHelper.decodeString("", "")
        )
        xm.a_2.e(AppHelper.decodeString("", ""))
            .a(AppHelper.decodeString("", ""))
    }
}
