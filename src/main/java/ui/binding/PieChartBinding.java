/*
 * Holds the views of a pie chart layout: the chart, two nested ConstraintLayouts, a scroll view, a
 * spacer, five text views and two dividers. bind searches below a root for twelve required ids in
 * a fixed order, casts the root to ConstraintLayout after all are found and builds the binding.
 * The first id not found ends the search with a NullPointerException that names it.
 */
package ui.binding;

import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.android.framework.chart.PieChartLayout;
import androidx.viewbinding.ViewBindings;
import bloodpressure.bloodpressureapppro.bloodpressureapp.R;
import app.telemetry.AppHelper;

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
     * Five AppCompatTextView, two ConstraintLayout and two View parameters share types, so their
     * order is checked only by position; bind passes them in its lookup order.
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
        // Fields are set once and never changed, so a binding always points at the views found
        // when bind ran.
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

    @Override @NonNull
    public View getRoot() {
        return rootLayout;
    }

    /**
     * Precondition: rootView is a ConstraintLayout whose descendants hold all twelve ids with the
     * declared types; a view of another class under one of these ids throws ClassCastException at
     * its assignment instead of taking the null path.
     */
    @NonNull
    public static PieChartBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; id names the one that was not found.
        int id;
        missingId: {
            // pie_chart is searched first, so a root that is not a ViewGroup, for which every
            // search yields null, is reported as missing pie_chart.
            id = R.id.pie_chart;
            PieChartLayout pieChart = ViewBindings.findChildViewById(rootView, id);
            if (pieChart == null) {
                break missingId;
            }
            id = R.id.card_layout;
            ConstraintLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
            if (cardLayout == null) {
                break missingId;
            }
            id = R.id.footer_layout;
            ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }
            id = R.id.divider;
            // divider and bottom_divider are looked up as plain View, so any view class is
            // accepted for them.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }
            id = R.id.scroll_view;
            // scroll_view must be a NestedScrollView in this layout, while BmiFormBinding expects
            // the same id name as a plain ScrollView in its own.
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }
            id = R.id.spacer;
            Space spacer = ViewBindings.findChildViewById(rootView, id);
            if (spacer == null) {
                break missingId;
            }
            id = R.id.title_text;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.subtitle_text;
            AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }
            id = R.id.value_text;
            AppCompatTextView valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }
            id = R.id.unit_text;
            AppCompatTextView unitText = ViewBindings.findChildViewById(rootView, id);
            if (unitText == null) {
                break missingId;
            }
            id = R.id.note_text;
            AppCompatTextView noteText = ViewBindings.findChildViewById(rootView, id);
            if (noteText == null) {
                break missingId;
            }
            id = R.id.bottom_divider;
            View bottomDivider = ViewBindings.findChildViewById(rootView, id);
            if (bottomDivider == null) {
                break missingId;
            }
            // The cast comes after the last search, so a root of another type throws
            // ClassCastException only if nothing was missing.
            return new PieChartBinding((ConstraintLayout) rootView, pieChart, cardLayout, footerLayout, divider, scrollView, spacer, titleText, subtitleText, valueText, unitText, noteText, bottomDivider);
        }
        // Turns the failing id into its full resource name; Resources.NotFoundException is thrown
        // instead if the id has none.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception message is AppHelper.decodeString's result followed by that name.
        throw new NullPointerException(AppHelper.decodeString("", "").concat(missingId));
    }
}
