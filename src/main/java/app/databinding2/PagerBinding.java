/*
 * Holds typed references to the views of a paged screen under a FrameLayout root: a
 * DJRoundLinearLayout, a ConstraintLayout, a DJRoundTextView button and a ViewPager2. The caller
 * supplies all of them to the constructor. getRoot returns the frame, and getBtnBack returns the
 * rounded linear layout under a second name.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.android.framework.widget.roundview.DJRoundLinearLayout;
import com.android.framework.widget.roundview.DJRoundTextView;

public final class PagerBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final DJRoundTextView actionButton;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final DJRoundLinearLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * The parameter order (tab layout, content, button, pager) differs from the field order, so
     * callers must follow the parameter list.
     */
    public PagerBinding(@NonNull FrameLayout rootView, @NonNull DJRoundLinearLayout tabLayout,
                         @NonNull ConstraintLayout contentLayout, @NonNull DJRoundTextView actionButton,
                         @NonNull ViewPager2 viewPager) {
        this.rootLayout = rootView;
        this.tabLayout = tabLayout;
        this.contentLayout = contentLayout;
        this.actionButton = actionButton;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    // The names the layout's callers use for the same views.
    @NonNull
    public DJRoundLinearLayout getBtnBack() {
        // Returns the same object as the tabLayout field.
        return tabLayout;
    }
}
