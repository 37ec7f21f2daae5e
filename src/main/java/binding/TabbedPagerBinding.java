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
    public final TextView tabTitle;
    public final LinearLayout headerBar;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout footerLayout;
    public final LinearLayoutCompat tabContainer;
    public final TabLayout tabLayout;
    public final TextView emptyText;
    public final View overlay;
    public final ViewPager2 viewPager;

    public TabbedPagerBinding(ConstraintLayout root,
            AppCompatImageView iconImage,
            AppCompatTextView titleText,
            AppCompatTextView subtitleText,
            TextView tabTitle,
            LinearLayout headerBar,
            ConstraintLayout contentLayout,
            ConstraintLayout footerLayout,
            LinearLayoutCompat tabContainer,
            TabLayout tabLayout,
            TextView emptyText,
            View overlay,
            ViewPager2 viewPager
    ) {
        this.root = root;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.tabTitle = tabTitle;
        this.headerBar = headerBar;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.tabContainer = tabContainer;
        this.tabLayout = tabLayout;
        this.emptyText = emptyText;
        this.overlay = overlay;
        this.viewPager = viewPager;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
