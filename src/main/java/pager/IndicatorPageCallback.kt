package pager

import androidx.viewpager2.widget.ViewPager2
import bloodpressure.bloodpressureapppro.bloodpressureapp.widget.ViewPagerIndicator

/** Moves the indicator's current dot to the page the pager shows. */
class IndicatorPageCallback(private val indicator: ViewPagerIndicator) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        indicator.currentPage = position
    }
}
