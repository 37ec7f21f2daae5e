/*
 * Configures each bottom tab of a module home as TabLayoutMediator builds it: the position picks a
 * drawable and a string, both are set on the tab, and DeviceCheck.styleTab then gives it the look
 * of the other homes.
 */
package tabs

import android.app.Activity
import androidx.core.content.res.ResourcesCompat
import app.util.DeviceCheck
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/** The bottom tabs of a module home (history, trends, analysis), styled as on the other module homes. */
class TabStrategy(private val activity: Activity, private val type: Int) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // Positions 0 and 1 are history and trends; 2 and every other value fall to else, so a
        // fourth page would show a second analysis tab.
        val iconRes = when (position) {
            0 -> R.drawable.icon_bottom_history
            1 -> R.drawable.icon_bottom_trends
            else -> R.drawable.icon_bottom_analysis
        }
        val textRes = when (position) {
            0 -> R.string.history
            1 -> R.string.trends
            else -> R.string.analysis
        }
        tab.setIcon(ResourcesCompat.getDrawable(activity.resources, iconRes, null))
        tab.setText(activity.getString(textRes))
        DeviceCheck.styleTab(tab)
    }
}
