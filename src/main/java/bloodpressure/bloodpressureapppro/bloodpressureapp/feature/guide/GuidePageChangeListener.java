package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.guide;

import androidx.compose.runtime.k1_2;
import androidx.viewpager2.widget.ViewPager2;

public final class GuidePageChangeListener extends ViewPager2.OnPageChangeCallback {

    public final k1_2<Integer> currentPage;

    public GuidePageChangeListener(k1_2<Integer> pageState) {
        this.currentPage = pageState;
    }

    @Override
    public final void c(int i) {
        this.currentPage.setValue(Integer.valueOf(i));
    }
}
