/*
 * Inflates or wraps the fragment_cholesterol_trends layout and keeps its root ConstraintLayout, a
 * TrackerChartLayout, two plain Views and ten TextViews as public fields. The TrackerChartLayout
 * imported here comes from a different package than the one FragmentBsTrendsBinding uses. All
 * inflate overloads end in bind, which looks up thirteen ids in a fixed order and throws, naming
 * the first one that has no view. layoutBottomItem points back at the same object, so code written
 * against it reaches the same views as the direct fields.
 */
package databinding;

import android.module.cholesterol.views.chart.TrackerChartLayout;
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

/** View binding for layout fragment_cholesterol_trends: the views that the code reads, looked up by id. */
public final class FragmentCholesterolTrendsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View btnDelete;

    @NonNull
    public final View indicatorStatus;

    @NonNull
    public final TrackerChartLayout tcl;

    @NonNull
    public final TextView tvHdl;

    @NonNull
    public final TextView tvLdl;

    @NonNull
    public final TextView tvLdlHdl;

    @NonNull
    public final TextView tvNonHdl;

    @NonNull
    public final TextView tvProfile;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTc;

    @NonNull
    public final TextView tvTcHdl;

    @NonNull
    public final TextView tvTg;

    @NonNull
    public final TextView tvTime;

    /** The bottom record card; its views sit directly in this layout, so it is this binding. */
    @NonNull
    public final FragmentCholesterolTrendsBinding layoutBottomItem = this;

    /**
     * The arguments must follow the order of the constructor call at the end of bind. The ten
     * TextViews share one type, so swapping two would compile but store each view in the other's
     * field.
     */
    public FragmentCholesterolTrendsBinding(@NonNull ConstraintLayout rootView, @NonNull View btnDelete, @NonNull View indicatorStatus, @NonNull TrackerChartLayout tcl, @NonNull TextView tvHdl, @NonNull TextView tvLdl, @NonNull TextView tvLdlHdl, @NonNull TextView tvNonHdl, @NonNull TextView tvProfile, @NonNull TextView tvStatus, @NonNull TextView tvTc, @NonNull TextView tvTcHdl, @NonNull TextView tvTg, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.btnDelete = btnDelete;
        this.indicatorStatus = indicatorStatus;
        this.tcl = tcl;
        this.tvHdl = tvHdl;
        this.tvLdl = tvLdl;
        this.tvLdlHdl = tvLdlHdl;
        this.tvNonHdl = tvNonHdl;
        this.tvProfile = tvProfile;
        this.tvStatus = tvStatus;
        this.tvTc = tvTc;
        this.tvTcHdl = tvTcHdl;
        this.tvTg = tvTg;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCholesterolTrendsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCholesterolTrendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // Attaches exactly when a parent is supplied.
        return inflate(inflater, parent, parent != null);
    }

    @NonNull
    public static FragmentCholesterolTrendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is told not to attach so it returns this layout's root. The parent, if
        // there is one, still supplies layout parameters.
        View root = inflater.inflate(R.layout.fragment_cholesterol_trends, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws a NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCholesterolTrendsBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; id names the one that was not found.
        int id;
        missingId: {
            id = R.id.btn_delete;
            // btn_delete is held as a plain View, so the cast cannot fail, and only a missing id
            // stops the lookup here.
            View btnDelete = (View) ViewBindings.findChildViewById(rootView, id);
            if (btnDelete == null) {
                break missingId;
            }
            id = R.id.indicator_status;
            View indicatorStatus = (View) ViewBindings.findChildViewById(rootView, id);
            if (indicatorStatus == null) {
                break missingId;
            }
            id = R.id.tcl;
            // A view with this id that is not the cholesterol TrackerChartLayout throws a
            // ClassCastException here.
            TrackerChartLayout tcl = (TrackerChartLayout) ViewBindings.findChildViewById(rootView, id);
            if (tcl == null) {
                break missingId;
            }
            id = R.id.tv_hdl;
            TextView tvHdl = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvHdl == null) {
                break missingId;
            }
            id = R.id.tv_ldl;
            TextView tvLdl = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLdl == null) {
                break missingId;
            }
            id = R.id.tv_ldl_hdl;
            TextView tvLdlHdl = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLdlHdl == null) {
                break missingId;
            }
            id = R.id.tv_non_hdl;
            TextView tvNonHdl = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNonHdl == null) {
                break missingId;
            }
            id = R.id.tv_profile;
            TextView tvProfile = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvProfile == null) {
                break missingId;
            }
            id = R.id.tv_status;
            TextView tvStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }
            id = R.id.tv_tc;
            TextView tvTc = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTc == null) {
                break missingId;
            }
            id = R.id.tv_tc_hdl;
            TextView tvTcHdl = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTcHdl == null) {
                break missingId;
            }
            id = R.id.tv_tg;
            TextView tvTg = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTg == null) {
                break missingId;
            }
            id = R.id.tv_time;
            TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }
            // Because the field is initialized to this, layoutBottomItem is the new binding as
            // soon as it is built. The root must be a ConstraintLayout, or this cast throws a
            // ClassCastException.
            return new FragmentCholesterolTrendsBinding((ConstraintLayout) rootView, btnDelete, indicatorStatus, tcl, tvHdl, tvLdl, tvLdlHdl, tvNonHdl, tvProfile, tvStatus, tvTc, tvTcHdl, tvTg, tvTime);
        }
        // id holds the last id tried. For example, if tv_ldl is found but tv_ldl_hdl is not, the
        // message names tv_ldl_hdl, and the six later lookups are skipped.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(AppHelper.decodeString("", "").concat(missingId));
    }
}
