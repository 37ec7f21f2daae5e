/*
 * Supplies ViewPager2 with three heart-rate pages: position 1 is trends, 2 is analysis, and any
 * other position, such as 0, is history. Each page is created by reflection and cast to
 * BaseFragmentHost.
 */
package app.heartrate.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.base.BaseFragmentHost
import com.android.module.heartrate.ui.HrAnalysisFragment
import com.android.module.heartrate.ui.HrHistoryFragment
import com.android.module.heartrate.ui.HrTrendsFragment

class HrPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    companion object {
        private const val PAGE_COUNT = 3
        private const val TAB_ANALYSIS = 2
    }

    override fun getItemCount(): Int {
        return PAGE_COUNT
    }

    override fun createFragment(i: Int): Fragment {
        // For example, i = 0 is not 1 or 2, so it gets HrHistoryFragment.
        val kClass: Class<*> = if (i != 1) {
            if (i != TAB_ANALYSIS) HrHistoryFragment::class.java else HrAnalysisFragment::class.java
        } else {
            HrTrendsFragment::class.java
        }
        // This needs a public no-argument constructor, and the cast throws if the fragment is not
        // a BaseFragmentHost.
        val newInstance = kClass.newInstance() as BaseFragmentHost
        return newInstance
    }
}
