package ui.binding;

import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.android.framework.chart.PieChartLayout;

/**
 * Final references to the chart layout's views, set once by the constructor.
 */
public final class PieChartBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootLayout;
    @NonNull public final View bottomDivider;
    @NonNull public final PieChartLayout pieChart;
    @NonNull public final AppCompatTextView noteText;
    @NonNull public final ConstraintLayout footerLayout;
    @NonNull public final NestedScrollView scrollView;
    @NonNull public final AppCompatTextView subtitleText;
    @NonNull public final ConstraintLayout cardLayout;
    @NonNull public final AppCompatTextView unitText;
    @NonNull public final Space spacer;
    @NonNull public final AppCompatTextView titleText;
    @NonNull public final View divider;
    @NonNull public final AppCompatTextView valueText;
    /**
     * The five AppCompatTextView parameters run title, subtitle, value, unit, note. The three
     * ConstraintLayouts (root, card, footer) and the two Views (divider, bottomDivider) also share
     * types, so only position tells them apart.
     */
    public PieChartBinding(@NonNull ConstraintLayout rootLayout,
                           @NonNull PieChartLayout pieChart,
                           @NonNull ConstraintLayout cardLayout,
                           @NonNull ConstraintLayout footerLayout,
                           @NonNull View divider,
                           @NonNull NestedScrollView scrollView,
                           @NonNull Space spacer,
                           @NonNull AppCompatTextView titleText,
                           @NonNull AppCompatTextView subtitleText,
                           @NonNull AppCompatTextView valueText,
                           @NonNull AppCompatTextView unitText,
                           @NonNull AppCompatTextView noteText,
                           @NonNull View bottomDivider) {
        this.rootLayout = rootLayout;
        this.pieChart = pieChart;
        this.cardLayout = cardLayout;
        this.footerLayout = footerLayout;
        this.divider = divider;
        this.scrollView = scrollView;
        this.spacer = spacer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.unitText = unitText;
        this.noteText = noteText;
        this.bottomDivider = bottomDivider;
    }

    /**
     * Returns rootLayout, not cardLayout or scrollView.
     */
    @Override @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
