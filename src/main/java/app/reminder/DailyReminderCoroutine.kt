package app.reminder

import app.support.j_2
import android.content.Context
import androidx.compose.ui.graphics.i_2
import app.telemetry.AppHelper
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import bloodpressure.bloodpressureapppro.bloodpressureapp.feature.alarm.showReminderNotifications

class DailyReminderCoroutine(private val context: Context) {
    suspend fun run() {
        showReminderNotifications(
            context = j_2.i(context),
            alarmType = i_2.v(6),
            normalToneId = 0,
            isHighBp = false,
            source = context.getString(R.string.cholesterol_history_title),
            destination = AppHelper.decodeString("", ""),
            layoutId = 12
        )
        androidx.compose.foundation.gestures.a_2.o(
            context,
            AppHelper.decodeString("", ""),
            AppHelper.decodeString("", "")
        )
        xm.a_2.e(AppHelper.decodeString("", ""))
            .a(AppHelper.decodeString("", ""))
    }
}
