/*
 * Supplies three ViewPager2 pages, building a new fragment for each requested position through its
 * class's no-arg constructor.
 */
package android.module.cholesterol.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class TrendsPagerAdapter(
    activity: FragmentActivity,
) : FragmentStateAdapter(activity) {
    // Position 1 shows trends, 2 the analysis, any other the history.
    override fun createFragment(position: Int): Fragment = when (position) {
        1 -> CholesterolTrendsFragment::class.java
        2 -> CholesterolAnalysisFragment::class.java
        else -> CholesterolHistoryFragment::class.java
    }.newInstance()

    /**
     * Pages are positions 0 to 2, so position 0 falls to the history page.
     */
    override fun getItemCount(): Int = 3
}
