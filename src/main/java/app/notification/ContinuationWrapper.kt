package app.notification

import android.app.Activity
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import tabs.HeartRateTabStrategy

/**
 * Callback shared by several screens, chosen by [type].
 * 2: the tabs of the BMI home pager (history, trends, analysis), as on the heart-rate home.
 */
class ContinuationWrapper(private val target: Any, private val type: Int) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        when (type) {
            2 -> HeartRateTabStrategy(target as Activity).onConfigureTab(tab, position)
        }
    }
}
