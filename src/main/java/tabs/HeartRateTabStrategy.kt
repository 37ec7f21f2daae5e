package tabs

import androidx.core.content.res.ResourcesCompat
import app.util.DeviceCheck
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import android.app.Activity
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Icon and title of the heart-rate home tabs: history, trends, analysis (the order of HrPagerAdapter; the BMI home
 * pager has the same tabs).
 */
class HeartRateTabStrategy(private val activity: Activity) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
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
