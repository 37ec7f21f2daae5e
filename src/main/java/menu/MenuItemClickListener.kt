package menu

import android.view.MenuItem
import androidx.appcompat.widget.PopupMenu
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import com.android.module.pedometer.ui.StepActivity
import com.android.module.pedometer.ui.StepInputDialogLauncher

/** The step screen's more-menu: its goal item opens the goal input, as the screen's edit-goal button does. */
class MenuItemClickListener(private val activity: StepActivity) : PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        if (item.itemId == R.id.edit_goal) {
            StepInputDialogLauncher(activity).invoke(activity.binding.ivMore)
            return true
        }
        return false
    }
}
