/*
 * Closes the FAB menu whatever View is passed in, then refreshes the activity's alarm list.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.alarm

import android.view.View

class AlarmViewHideAction(val alarmActivity: AlarmActivity) : Function1<View, Unit> {
    override fun invoke(it: View) {
        alarmActivity.setFabMenuOpen(false)
        AlarmActivity.refreshList(alarmActivity)
    }
}
