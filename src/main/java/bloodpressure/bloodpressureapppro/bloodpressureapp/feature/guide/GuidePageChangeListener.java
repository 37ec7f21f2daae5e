/*
 * Copies each page index that ViewPager2 selects into a Compose MutableState, so composables
 * reading currentPage follow the selected page.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.guide;

import androidx.compose.runtime.MutableState;
import androidx.viewpager2.widget.ViewPager2;

public final class GuidePageChangeListener extends ViewPager2.OnPageChangeCallback {

    public final MutableState<Integer> currentPage;

    public GuidePageChangeListener(MutableState<Integer> pageState) {
        this.currentPage = pageState;
    }

    @Override
    public final void onPageSelected(int i) {
        this.currentPage.setValue(Integer.valueOf(i));
    }
}
