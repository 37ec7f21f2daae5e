/*
 * Wraps the fragment_hr_trends layout with references to its root ConstraintLayout, a scroll view
 * and a chart. Unlike the other bindings in this package, the child views are found in the
 * constructor with findViewById, so bind checks only the root, and an id absent from the layout
 * leaves its field null instead of throwing. chart and chartView refer to one and the same chart
 * view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import bloodpressure.bloodpressureapppro.bloodpressureapp.R;

/** View binding for layout fragment_hr_trends: the views that the code reads, looked up by id. */
public final class FragmentHrTrendsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    // The chart of the records and the scroll view around it, looked up in the root.
    public final android.widget.ScrollView scrollView;

    public final com.android.module.heartrate.chart.TrackerChartLayout chart;

    // The chart under the name the delete listener reads
    public final com.android.module.heartrate.chart.TrackerChartLayout chartView;

    public FragmentHrTrendsBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
        this.scrollView = rootView.findViewById(R.id.scroll_view);
        this.chart = rootView.findViewById(R.id.chart);
        // Aliases chart instead of making a second lookup, so both names always refer to the same
        // object.
        this.chartView = this.chart;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHrTrendsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHrTrendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        return inflate(inflater, parent, parent != null);
    }

    @NonNull
    public static FragmentHrTrendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates unattached and adds the root itself afterwards, so the parent still supplies
        // layout params.
        View root = inflater.inflate(R.layout.fragment_hr_trends, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHrTrendsBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The constructor runs the child lookups; the cast throws ClassCastException for a root
        // that is not a ConstraintLayout.
        return new FragmentHrTrendsBinding((ConstraintLayout) rootView);
    }
}
