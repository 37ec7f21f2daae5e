/*
 * Holds the views of a layout with a tab bar, a ViewPager2 and the text, icon and action button
 * around them, all supplied by the caller. The constructor stores them unchanged and getRoot
 * returns the root. Two accessors give tabContainer and subtitleText the names other code uses.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.android.framework.widget.roundview.DJRoundLinearLayout;
import com.android.framework.widget.roundview.DJRoundTextView;

public final class TabsPagerBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootLayout;
    @NonNull public final View divider;
    @NonNull public final ImageView icon;
    @NonNull public final TextView footerText;
    @NonNull public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull public final TextView titleText;
    @NonNull public final ConstraintLayout contentLayout;
    @NonNull public final DJRoundTextView actionButton;
    @NonNull public final TextView subtitleText;
    @NonNull public final DJRoundLinearLayout tabBarLayout;
    @NonNull public final ViewPager2 viewPager;
    @NonNull public final LinearLayoutCompat tabContainer;
    /**
     * Three TextView and two ConstraintLayout parameters share a type; titleText, subtitleText and
     * footerText must come in this order, or the wrong views are stored without a compile error.
     */
    public TabsPagerBinding(@NonNull ConstraintLayout rootLayout,
                            @NonNull View divider,
                            @NonNull TextView titleText,
                            @NonNull LinearLayoutCompat tabContainer,
                            @NonNull ImageView icon,
                            @NonNull DJRoundLinearLayout tabBarLayout,
                            @NonNull ConstraintLayout contentLayout,
                            @NonNull com.google.android.material.tabs.TabLayout tabLayout,
                            @NonNull DJRoundTextView actionButton,
                            @NonNull TextView subtitleText,
                            @NonNull TextView footerText,
                            @NonNull ViewPager2 viewPager) {
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.titleText = titleText;
        this.tabContainer = tabContainer;
        this.icon = icon;
        this.tabBarLayout = tabBarLayout;
        this.contentLayout = contentLayout;
        this.tabLayout = tabLayout;
        this.actionButton = actionButton;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.viewPager = viewPager;
    }

    @Override @NonNull
    public View getRoot() {
        return rootLayout;
    }

    // The names the layout's callers use for the same views.
    @NonNull
    public LinearLayoutCompat getNoDataGroup() {
        // Same instance as the tabContainer field, so both names reach one view.
        return tabContainer;
    }

    @NonNull
    public TextView getNoDataText() {
        // Returns subtitleText itself, so text set through either name shows in the same view.
        return subtitleText;
    }
}
