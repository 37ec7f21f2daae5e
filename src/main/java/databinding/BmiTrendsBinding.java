/*
 * Binds the fragment_bmi_trends layout: two LineChart views, a ScrollView and a TextView, found by
 * id under a ConstraintLayout root. inflate builds the tree, optionally adds it to a parent, and
 * hands it to bind. bind resolves all four children before constructing the object, or throws a
 * NullPointerException naming the first id it could not find.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.telemetry.AppHelper;
import bloodpressure.bloodpressureapppro.bloodpressureapp.R;
import com.github.mikephil.charting.charts.LineChart;

/** View binding for layout fragment_bmi_trends: the views that the code reads, looked up by id. */
public final class BmiTrendsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds the chart whose id is lineChartBMI; the field name does not follow the id.
     */
    @NonNull
    public final LineChart lineChartFirst;

    /**
     * Holds the chart whose id is lineChartWeight.
     */
    @NonNull
    public final LineChart lineChartSecond;

    @NonNull
    public final ScrollView scrollView;

    /**
     * Holds the view whose id is tvWeight.
     */
    @NonNull
    public final TextView textView;

    /**
     * Assigns without validation. Non-null values come from bind, not from this constructor.
     */
    public BmiTrendsBinding(@NonNull ConstraintLayout rootView, @NonNull LineChart lineChartFirst, @NonNull LineChart lineChartSecond, @NonNull ScrollView scrollView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.lineChartFirst = lineChartFirst;
        this.lineChartSecond = lineChartSecond;
        this.scrollView = scrollView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BmiTrendsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BmiTrendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // A non-null parent means attach. This keeps the three-argument form from reaching addView
        // with a null parent.
        return inflate(inflater, parent, parent != null);
    }

    @NonNull
    public static BmiTrendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false returns the fragment's root itself, with layout params
        // derived from parent when one is given.
        View root = inflater.inflate(R.layout.fragment_bmi_trends, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookup order is lineChartBMI, lineChartWeight, scrollView, tvWeight. If both charts were
     * missing, the message would name lineChartBMI, because it is checked first.
     */
    @NonNull
    public static BmiTrendsBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; id names the one that was not found.
        int id;
        missingId: {
            id = R.id.lineChartBMI;
            LineChart lineChartFirst = (LineChart) ViewBindings.findChildViewById(rootView, id);
            if (lineChartFirst == null) {
                break missingId;
            }
            id = R.id.lineChartWeight;
            LineChart lineChartSecond = (LineChart) ViewBindings.findChildViewById(rootView, id);
            if (lineChartSecond == null) {
                break missingId;
            }
            id = R.id.scrollView;
            ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }
            id = R.id.tvWeight;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }
            // All four children exist here, so every @NonNull field receives a real view.
            return new BmiTrendsBinding((ConstraintLayout) rootView, lineChartFirst, lineChartSecond, scrollView, textView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The resource name of the unresolved id is appended to the message.
        throw new NullPointerException(AppHelper.decodeString("", "").concat(missingId));
    }
}
