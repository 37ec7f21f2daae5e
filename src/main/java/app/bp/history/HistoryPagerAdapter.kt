/*
 * Supplies the three pages of a ViewPager2: history at position 0, trends at 1 and analysis at 2.
 */
package app.bp.history

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.android.module.bloodpressure.ui.BPAnalysisFragment
import com.android.module.bloodpressure.ui.BPHistoryFragment
import com.android.module.bloodpressure.ui.BPTrendsFragment

class HistoryPagerAdapter(fragmentActivity: FragmentActivity, val showAll: Boolean) : FragmentStateAdapter(fragmentActivity) {
    override fun getItemCount(): Int = 3
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            // The history page gets showAll as a boolean in its argument bundle; any position
            // outside 0 to 2 falls back to this same history page rather than failing.
            0 -> BPHistoryFragment().apply { arguments = bundleOf(ij.a_2.k("", "") to showAll) }
            1 -> BPTrendsFragment()
            2 -> BPAnalysisFragment()
            else -> BPHistoryFragment().apply { arguments = bundleOf(ij.a_2.k("", "") to showAll) }
        }
    }
}
