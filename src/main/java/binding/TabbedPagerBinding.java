/*
 * Holds thirteen view references: a ConstraintLayout root, two inner ConstraintLayouts, text and
 * image views, a LinearLayout, a LinearLayoutCompat, a TabLayout, a ViewPager2 and a plain View.
 * No bind method exists, so instances come only from the constructor, which stores each argument
 * without null or type checks.
 */
package binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class TabbedPagerBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final AppCompatImageView iconImage;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final TextView btnBack;
    public final LinearLayout footerLayout;
    public final ConstraintLayout headerBar;
    public final ConstraintLayout contentLayout;
    public final LinearLayoutCompat emptyContainer;
    /**
     * Nothing here links tabLayout to viewPager; this class only stores both.
     */
    public final TabLayout tabLayout;
    public final TextView pageTitleText;
    /**
     * Typed as plain View, so only base View operations are available on it without a cast.
     */
    public final View overlay;
    public final ViewPager2 viewPager;

    /**
     * Arguments must be passed in field declaration order; several share a type (TextView,
     * ConstraintLayout, AppCompatTextView), so a swap still compiles.
     */
    public TabbedPagerBinding(ConstraintLayout root,
            AppCompatImageView iconImage,
            AppCompatTextView titleText,
            AppCompatTextView subtitleText,
            TextView btnBack,
            LinearLayout footerLayout,
            ConstraintLayout headerBar,
            ConstraintLayout contentLayout,
            LinearLayoutCompat emptyContainer,
            TabLayout tabLayout,
            TextView pageTitleText,
            View overlay,
            ViewPager2 viewPager
    ) {
        this.root = root;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.btnBack = btnBack;
        this.footerLayout = footerLayout;
        this.headerBar = headerBar;
        this.contentLayout = contentLayout;
        this.emptyContainer = emptyContainer;
        this.tabLayout = tabLayout;
        this.pageTitleText = pageTitleText;
        this.overlay = overlay;
        this.viewPager = viewPager;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
