/*
 * Same body as AlarmItemSelectAction: it selects the picked Alarm through
 * AlarmActivity.selectAlarm, then calls a_2.o with the activity and two decoded strings.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.alarm

import androidx.compose.foundation.gestures.a_2
import model.Alarm
import strings.StringDecoder

class AlarmItemSelectSecondAction(val alarmActivity: AlarmActivity) : Function1<Alarm, Unit> {
    override fun invoke(event: Alarm) {
        AlarmActivity.selectAlarm(event, alarmActivity)
        a_2.o(
            alarmActivity,
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "")
        )
    }
}
