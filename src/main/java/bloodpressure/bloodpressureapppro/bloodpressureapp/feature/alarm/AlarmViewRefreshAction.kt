/*
 * Calls AlarmActivity.refreshList for the held activity each time it is invoked with a View.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.alarm

import android.view.View

class AlarmViewRefreshAction(val alarmActivity: AlarmActivity) : Function1<View, Unit> {
    override fun invoke(it: View) {
        AlarmActivity.refreshList(alarmActivity)
    }
}
