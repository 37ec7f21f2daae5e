/*
 * Opens the FAB menu when its view is currently GONE and closes it when the view is VISIBLE or
 * INVISIBLE, then refreshes the activity's alarm list.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.alarm

import android.view.View
import com.google.android.material.floatingactionbutton.FloatingActionButton

class AlarmFabToggleAction(val alarmActivity: AlarmActivity) : Function1<FloatingActionButton, Unit> {
    override fun invoke(it: FloatingActionButton) {
        alarmActivity.setFabMenuOpen(alarmActivity.binding.fabLayout.fabMenu.visibility == View.GONE)
        AlarmActivity.refreshList(alarmActivity)
    }
}
