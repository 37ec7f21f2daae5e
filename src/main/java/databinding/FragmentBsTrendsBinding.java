/*
 * Inflates or wraps the fragment_bs_trends layout and keeps its root ConstraintLayout and ten
 * child views as public fields: six AppCompatTextViews, a Layer helper, a nested ConstraintLayout,
 * a TrackerChartLayout and a plain View. The inflate overloads settle the parent and attach flag,
 * inflate without attaching, and pass the root to bind. bind looks up the ten ids in a fixed order
 * and stops at the first one that has no view. It throws with that view's resource name instead of
 * returning a partial binding.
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
import com.android.module.bs.views.chart.TrackerChartLayout;

/** View binding for layout fragment_bs_trends: the views that the code reads, looked up by id. */
public final class FragmentBsTrendsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView acTvBs;

    @NonNull
    public final AppCompatTextView acTvCondition;

    @NonNull
    public final AppCompatTextView acTvDate;

    @NonNull
    public final AppCompatTextView acTvStage;

    @NonNull
    public final AppCompatTextView acTvTag;

    @NonNull
    public final AppCompatTextView acTvUnit;

    /**
     * Layer is a ConstraintLayout helper, written with its full package name at each use here.
     */
    @NonNull
    public final androidx.constraintlayout.helper.widget.Layer btnDelete;

    @NonNull
    public final ConstraintLayout clBottom;

    @NonNull
    public final TrackerChartLayout tcl;

    @NonNull
    public final View vLine;

    /**
     * The arguments line up with the constructor call at the end of bind. Swapping two views of
     * the same type would compile but store each view in the other's field.
     */
    public FragmentBsTrendsBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView acTvBs, @NonNull AppCompatTextView acTvCondition, @NonNull AppCompatTextView acTvDate, @NonNull AppCompatTextView acTvStage, @NonNull AppCompatTextView acTvTag, @NonNull AppCompatTextView acTvUnit, @NonNull androidx.constraintlayout.helper.widget.Layer btnDelete, @NonNull ConstraintLayout clBottom, @NonNull TrackerChartLayout tcl, @NonNull View vLine) {
        this.rootView = rootView;
        this.acTvBs = acTvBs;
        this.acTvCondition = acTvCondition;
        this.acTvDate = acTvDate;
        this.acTvStage = acTvStage;
        this.acTvTag = acTvTag;
        this.acTvUnit = acTvUnit;
        this.btnDelete = btnDelete;
        this.clBottom = clBottom;
        this.tcl = tcl;
        this.vLine = vLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBsTrendsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBsTrendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // The root is attached exactly when a parent is given.
        return inflate(inflater, parent, parent != null);
    }

    @NonNull
    public static FragmentBsTrendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false returns the new root rather than the parent, which bind relies on. The
        // optional attach happens just below.
        View root = inflater.inflate(R.layout.fragment_bs_trends, parent, false);
        if (attachToParent) {
            // This throws a NullPointerException when attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBsTrendsBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; id names the one that was not found.
        int id;
        missingId: {
            id = R.id.ac_tv_bs;
            AppCompatTextView acTvBs = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (acTvBs == null) {
                break missingId;
            }
            id = R.id.ac_tv_condition;
            AppCompatTextView acTvCondition = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (acTvCondition == null) {
                break missingId;
            }
            id = R.id.ac_tv_date;
            AppCompatTextView acTvDate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (acTvDate == null) {
                break missingId;
            }
            id = R.id.ac_tv_stage;
            AppCompatTextView acTvStage = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (acTvStage == null) {
                break missingId;
            }
            id = R.id.ac_tv_tag;
            AppCompatTextView acTvTag = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (acTvTag == null) {
                break missingId;
            }
            id = R.id.ac_tv_unit;
            AppCompatTextView acTvUnit = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (acTvUnit == null) {
                break missingId;
            }
            id = R.id.btn_delete;
            // The view under btn_delete must be a Layer, or this cast throws a ClassCastException
            // instead of reaching the missing-id message.
            androidx.constraintlayout.helper.widget.Layer btnDelete = (androidx.constraintlayout.helper.widget.Layer) ViewBindings.findChildViewById(rootView, id);
            if (btnDelete == null) {
                break missingId;
            }
            id = R.id.cl_bottom;
            // cl_bottom is a ConstraintLayout inside the root. This call searches below rootView,
            // so it never returns the root itself.
            ConstraintLayout clBottom = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clBottom == null) {
                break missingId;
            }
            id = R.id.tcl;
            TrackerChartLayout tcl = (TrackerChartLayout) ViewBindings.findChildViewById(rootView, id);
            if (tcl == null) {
                break missingId;
            }
            id = R.id.v_line;
            // Any view passes the View cast, so v_line can fail only if it is missing.
            View vLine = (View) ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
            return new FragmentBsTrendsBinding((ConstraintLayout) rootView, acTvBs, acTvCondition, acTvDate, acTvStage, acTvTag, acTvUnit, btnDelete, clBottom, tcl, vLine);
        }
        // id names the first missing view in the order above. For example, if the six text views
        // are present but btn_delete is not, the message names btn_delete, and cl_bottom, tcl and
        // v_line are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(AppHelper.decodeString("", "").concat(missingId));
    }
}
