/*
 * Inflates or wraps the fragment_bs_analysis layout and keeps its root ConstraintLayout, three
 * AppCompatTextViews, a divider held as a plain View, and a PieChartLayout. inflate resolves the
 * parent and attach flag and then hands the inflated root to bind. bind finds the five views in a
 * fixed order and either returns the binding or throws, naming the first missing id. Callers read
 * the public fields after that, and none of them can be null.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.telemetry.AppHelper;
import bloodpressure.bloodpressureapppro.bloodpressureapp.R;
import com.android.framework.chart.PieChartLayout;

/** View binding for layout fragment_bs_analysis: the views that the code reads, looked up by id. */
public final class FragmentBsAnalysisBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView acTvAverageValue;

    @NonNull
    public final AppCompatTextView acTvMaxValue;

    @NonNull
    public final AppCompatTextView acTvMinValue;

    @NonNull
    public final View dividerOnChart;

    @NonNull
    public final PieChartLayout pcl;

    public FragmentBsAnalysisBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView acTvAverageValue, @NonNull AppCompatTextView acTvMaxValue, @NonNull AppCompatTextView acTvMinValue, @NonNull View dividerOnChart, @NonNull PieChartLayout pcl) {
        this.rootView = rootView;
        this.acTvAverageValue = acTvAverageValue;
        this.acTvMaxValue = acTvMaxValue;
        this.acTvMinValue = acTvMinValue;
        this.dividerOnChart = dividerOnChart;
        this.pcl = pcl;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBsAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBsAnalysisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // A non-null parent means the root is also attached to it.
        return inflate(inflater, parent, parent != null);
    }

    @NonNull
    public static FragmentBsAnalysisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false makes the inflater return the inflated root, not the parent. The parent is still
        // used for layout parameters.
        View root = inflater.inflate(R.layout.fragment_bs_analysis, parent, false);
        if (attachToParent) {
            // This throws a NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBsAnalysisBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; id names the one that was not found.
        int id;
        missingId: {
            id = R.id.ac_tv_average_value;
            AppCompatTextView acTvAverageValue = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (acTvAverageValue == null) {
                break missingId;
            }
            id = R.id.ac_tv_max_value;
            AppCompatTextView acTvMaxValue = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (acTvMaxValue == null) {
                break missingId;
            }
            id = R.id.ac_tv_min_value;
            AppCompatTextView acTvMinValue = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (acTvMinValue == null) {
                break missingId;
            }
            id = R.id.divider_on_chart;
            // Every view matches the View cast, so for the divider only a missing id can fail.
            View dividerOnChart = (View) ViewBindings.findChildViewById(rootView, id);
            if (dividerOnChart == null) {
                break missingId;
            }
            id = R.id.pcl;
            // PieChartLayout is a custom view class. If a view with this id has another class, the
            // cast throws a ClassCastException and the missing-id path is not used.
            PieChartLayout pcl = (PieChartLayout) ViewBindings.findChildViewById(rootView, id);
            if (pcl == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
            return new FragmentBsAnalysisBinding((ConstraintLayout) rootView, acTvAverageValue, acTvMaxValue, acTvMinValue, dividerOnChart, pcl);
        }
        // The lookups stop at the first null, so if both ac_tv_min_value and pcl were missing, the
        // message names only ac_tv_min_value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(AppHelper.decodeString("", "").concat(missingId));
    }
}
