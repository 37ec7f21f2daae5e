/*
 * Sets up the guide ViewPager2 and its page indicator the first time a binding arrives, and on
 * later calls only moves the pager to the page derived from the shared page holder. The first run
 * installs the activity's adapter, sizes the indicator to the adapter's item count and registers
 * two page-change callbacks. The second callback, GuidePageChangeListener, is given the same page
 * holder that later calls read back through GuideContent.getCount.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.guide

import androidx.compose.runtime.k1_2
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.PagerIndicatorBinding
import app.telemetry.AppHelper
import app.util.DeviceCheck
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import pager.IndicatorPageCallback

class GuideViewPagerSetup(
    private val activity: GuideActivity,
    private val page: k1_2<Int>
) : Function1<PagerIndicatorBinding, Unit> {

    override fun invoke(pagerIndicatorBinding: PagerIndicatorBinding) {
        val binding = pagerIndicatorBinding
        // Reads the activity's own binding through its property delegate
        activity.binding
        val viewPager = binding.pager
        val indicator = binding.indicator

        // An attached adapter marks the pager as already set up, so this branch runs once per
        // pager; running it again would replace the adapter and register each callback a second
        // time.
        if (viewPager.adapter == null) {
            // Keeps two pages on each side of the current one created, so neighbouring guide pages
            // exist before a swipe.
            viewPager.offscreenPageLimit = 2

            // GuidePagerAdapter is an inner class, so it is bound to this activity instance.
            val adapter = activity.GuidePagerAdapter()
            viewPager.adapter = adapter

            // The indicator's page count comes from the adapter, so the number of dots matches the
            // number of pages.
            indicator.pageCount = adapter.itemCount
            indicator.needsRefresh = false

            // ViewPager2 notifies callbacks in the order they were registered, so the indicator
            // callback runs before GuidePageChangeListener on each page change.
            viewPager.registerOnPageChangeCallback(IndicatorPageCallback(indicator))

            // On devices that DeviceCheck matches, the indicator's bottom margin becomes dp_40;
            // the params are assigned back so the view lays itself out again.
            if (DeviceCheck.isMatched()) {
                AppHelper.decodeString("", "")
                val lp = indicator.layoutParams as ConstraintLayout.LayoutParams
                lp.bottomMargin = activity.resources.getDimensionPixelSize(R.dimen.dp_40)
                indicator.layoutParams = lp
            }

            viewPager.registerOnPageChangeCallback(GuidePageChangeListener(page))
        } else {
            // setCurrentItem with one argument scrolls smoothly to the index that
            // GuideContent.getCount derives from page.
            viewPager.setCurrentItem(GuideContent.getCount(page))
        }
    }
}
