/*
 * Supplies a three-page fragment pager: position 0 creates the history fragment, 1 the trends
 * fragment and 2 the analysis fragment, each a new instance per call, and any other position falls
 * back to the history fragment.
 */
package app.conditions

import androidx.fragment.app.Fragment
import androidx.fragment.app.o_2
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.android.module.bs.ui.BSAnalysisFragment
import com.android.module.bs.ui.BSHistoryFragment
import com.android.module.bs.ui.BSTrendsFragment

class HistoryPagerAdapter(fragmentManager: o_2) :
    FragmentStateAdapter(fragmentManager) {
    override fun getItemCount(): Int = 3

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> BSHistoryFragment()
            1 -> BSTrendsFragment()
            2 -> BSAnalysisFragment()
            else -> BSHistoryFragment()
        }
    }
}
