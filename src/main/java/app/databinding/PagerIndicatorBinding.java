/*
 * Pairs a ViewPager2 with the app's ViewPagerIndicator under one root ConstraintLayout. The
 * constructor stores the three views as given and getRoot returns the root; nothing here links the
 * indicator to the pager, so keeping them in step falls to the code using these fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import bloodpressure.bloodpressureapppro.bloodpressureapp.widget.ViewPagerIndicator;

public final class PagerIndicatorBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ViewPagerIndicator indicator;

    @NonNull
    public final ViewPager2 pager;

    public PagerIndicatorBinding(@NonNull ConstraintLayout rootLayout,
                                  @NonNull ViewPagerIndicator indicator, @NonNull ViewPager2 pager) {
        this.rootLayout = rootLayout;
        this.indicator = indicator;
        this.pager = pager;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
