/*
 * No-argument callback that calls AlarmActivity.openAlarmSheet for the activity it holds.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.alarm

class AlarmSheetOpenSecondAction(val alarmActivity: AlarmActivity) : Function0<Unit> {
    override fun invoke() {
        AlarmActivity.openAlarmSheet(alarmActivity)
    }
}
