/*
 * Binds the fragment_hr_analysis layout: a ConstraintLayout root with a pie chart, a rounded
 * container, a divider and three TextViews named for average, maximum and minimum bpm. Every
 * inflate overload ends in the three-argument form, which inflates without attaching, adds the
 * root to a parent when asked, and passes it to bind. bind finds the six child views in
 * declaration order and returns a binding only when all exist; otherwise a NullPointerException
 * names the first id that is missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.telemetry.AppHelper;
import bloodpressure.bloodpressureapppro.bloodpressureapp.R;
import com.android.framework.chart.PieChartLayout;
import com.android.framework.widget.roundview.DJRoundConstraintLayout;

/** View binding for layout fragment_hr_analysis: the views that the code reads, looked up by id. */
public final class HrAnalysisBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final PieChartLayout chart;

    @NonNull
    public final DJRoundConstraintLayout clLayout;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView tvBpmAverage;

    @NonNull
    public final TextView tvBpmMax;

    @NonNull
    public final TextView tvBpmMin;

    /**
     * Stores the root and six views as given, without lookups or null checks; bind supplies
     * verified views.
     */
    public HrAnalysisBinding(@NonNull ConstraintLayout rootView, @NonNull PieChartLayout chart, @NonNull DJRoundConstraintLayout clLayout, @NonNull View divider, @NonNull TextView tvBpmAverage, @NonNull TextView tvBpmMax, @NonNull TextView tvBpmMin) {
        this.rootView = rootView;
        this.chart = chart;
        this.clLayout = clLayout;
        this.divider = divider;
        this.tvBpmAverage = tvBpmAverage;
        this.tvBpmMax = tvBpmMax;
        this.tvBpmMin = tvBpmMin;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HrAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HrAnalysisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        return inflate(inflater, parent, parent != null);
    }

    @NonNull
    public static HrAnalysisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only for layout params here; attachment is the explicit addView
        // below.
        View root = inflater.inflate(R.layout.fragment_hr_analysis, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HrAnalysisBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; id names the one that was not found.
        int id;
        // A null lookup breaks to the throw below with id holding the id being sought. Example:
        // chart, cl_layout and divider found, tv_bpm_average missing: the break leaves id as
        // R.id.tv_bpm_average, tv_bpm_max and tv_bpm_min are never searched, and the message names
        // tv_bpm_average.
        missingId: {
            id = R.id.chart;
            PieChartLayout chart = (PieChartLayout) ViewBindings.findChildViewById(rootView, id);
            if (chart == null) {
                break missingId;
            }
            id = R.id.cl_layout;
            DJRoundConstraintLayout clLayout = (DJRoundConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clLayout == null) {
                break missingId;
            }
            id = R.id.divider;
            // The divider is kept as a plain View, so only its presence is checked, not its type.
            View divider = (View) ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }
            id = R.id.tv_bpm_average;
            TextView tvBpmAverage = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvBpmAverage == null) {
                break missingId;
            }
            id = R.id.tv_bpm_max;
            TextView tvBpmMax = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvBpmMax == null) {
                break missingId;
            }
            id = R.id.tv_bpm_min;
            TextView tvBpmMin = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvBpmMin == null) {
                break missingId;
            }
            // The cast throws ClassCastException unless the root is a ConstraintLayout.
            return new HrAnalysisBinding((ConstraintLayout) rootView, chart, clLayout, divider, tvBpmAverage, tvBpmMax, tvBpmMin);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message ends with the full resource name of the missing id, such as one ending in
        // id/tv_bpm_average.
        throw new NullPointerException(AppHelper.decodeString("", "").concat(missingId));
    }
}
