/*
 * Binds fragment_cholesterol_analysis: a PieChartLayout and three TextViews for average, maximum
 * and minimum values, under a ConstraintLayout root. Each inflate overload funnels into bind,
 * which looks the four ids up in order. bind returns a binding only when all four exist, and
 * otherwise throws NullPointerException with the first missing id's resource name.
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

/** View binding for layout fragment_cholesterol_analysis: the views that the code reads, looked up by id. */
public final class CholesterolAnalysisBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found by id chart and cast to PieChartLayout in bind; a different view type there throws
     * ClassCastException.
     */
    @NonNull
    public final PieChartLayout chart;

    @NonNull
    public final TextView tvAverageValue;

    @NonNull
    public final TextView tvMaxValue;

    @NonNull
    public final TextView tvMinValue;

    /**
     * Fields are set exactly as passed; no lookup happens here.
     */
    public CholesterolAnalysisBinding(@NonNull ConstraintLayout rootView, @NonNull PieChartLayout chart, @NonNull TextView tvAverageValue, @NonNull TextView tvMaxValue, @NonNull TextView tvMinValue) {
        this.rootView = rootView;
        this.chart = chart;
        this.tvAverageValue = tvAverageValue;
        this.tvMaxValue = tvMaxValue;
        this.tvMinValue = tvMinValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CholesterolAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
        // The no-parent form: nothing to attach to, and no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CholesterolAnalysisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // Attachment follows parent presence. A null parent therefore never reaches addView.
        return inflate(inflater, parent, parent != null);
    }

    @NonNull
    public static CholesterolAnalysisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false keeps root as the fragment layout's top view, with params from parent
        // when one is given.
        View root = inflater.inflate(R.layout.fragment_cholesterol_analysis, parent, false);
        if (attachToParent) {
            // Explicit attach, used only when the caller asked for it and supplied a parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks chart, then tv_average_value, tv_max_value and tv_min_value. If only tv_max_value is
     * missing, two lookups succeed, id is left as R.id.tv_max_value, and the block is exited.
     */
    @NonNull
    public static CholesterolAnalysisBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; id names the one that was not found.
        int id;
        missingId: {
            id = R.id.chart;
            PieChartLayout chart = (PieChartLayout) ViewBindings.findChildViewById(rootView, id);
            if (chart == null) {
                break missingId;
            }
            id = R.id.tv_average_value;
            TextView tvAverageValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAverageValue == null) {
                break missingId;
            }
            id = R.id.tv_max_value;
            TextView tvMaxValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMaxValue == null) {
                break missingId;
            }
            id = R.id.tv_min_value;
            TextView tvMinValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMinValue == null) {
                break missingId;
            }
            // Every lookup succeeded, so the object is built with the root cast to
            // ConstraintLayout.
            return new CholesterolAnalysisBinding((ConstraintLayout) rootView, chart, tvAverageValue, tvMaxValue, tvMinValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Reports the unresolved id by its resource name at the end of the message.
        throw new NullPointerException(AppHelper.decodeString("", "").concat(missingId));
    }
}
