/*
 * Holds a LinearLayout root with a divider, an icon, a rounded panel, a TabLayout and a
 * ViewPager2. All are given to the constructor and kept in public final fields, and getRoot
 * returns the LinearLayout. This class does not connect the tabs to the pager.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import android.widget.LinearLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.android.framework.widget.roundview.DJRoundLinearLayout;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;

public final class TabPagerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final DJRoundLinearLayout panel;

    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final ViewPager2 pager;

    /**
     * Arguments are stored as given with no lookup or check, so the caller must pass views from
     * the same inflated layout in parameter order.
     */
    public TabPagerBinding(@NonNull LinearLayout rootView2, @NonNull View divider2,
@NonNull ImageView icon2, @NonNull DJRoundLinearLayout panel2, @NonNull TabLayout tabs2,
        @NonNull ViewPager2 pager2) {
        
        this.rootView = rootView2;
        this.divider = divider2;
        this.icon = icon2;
        this.panel = panel2;
        this.tabs = tabs2;
        this.pager = pager2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
