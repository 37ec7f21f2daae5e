/*
 * Binds the layout_bmi_record row to typed references. inflate builds the view and hands it to
 * bind, which looks up nine child views by id. The constructor only stores what bind found.
 * Callers use the public fields or the getters that return the same views under other names. A
 * layout missing any of those ids fails in bind with a NullPointerException that names the id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.telemetry.AppHelper;
import bloodpressure.bloodpressureapppro.bloodpressureapp.R;
import com.android.framework.widget.NoTouchRecyclerView;

/** View binding for layout layout_bmi_record: the views that the code reads, looked up by id. */
public final class BmiRecordBinding implements ViewBinding {
    /**
     * This field is private. getRoot is the only way to reach it, as the ViewBinding interface
     * defines.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Layer btnDelete;

    @NonNull
    public final View divider;

    @NonNull
    public final View indicator;

    @NonNull
    public final NoTouchRecyclerView rvTags;

    @NonNull
    public final TextView tvBmi;

    @NonNull
    public final TextView tvHeight;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvUnit;

    @NonNull
    public final TextView tvValue;

    /**
     * Stores the views as given, with no lookup or checks. bind is the path that finds them.
     */
    public BmiRecordBinding(@NonNull ConstraintLayout rootView, @NonNull Layer btnDelete, @NonNull View divider, @NonNull View indicator, @NonNull NoTouchRecyclerView rvTags, @NonNull TextView tvBmi, @NonNull TextView tvHeight, @NonNull TextView tvTime, @NonNull TextView tvUnit, @NonNull TextView tvValue) {
        this.rootView = rootView;
        this.btnDelete = btnDelete;
        this.divider = divider;
        this.indicator = indicator;
        this.rvTags = rvTags;
        this.tvBmi = tvBmi;
        this.tvHeight = tvHeight;
        this.tvTime = tvTime;
        this.tvUnit = tvUnit;
        this.tvValue = tvValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    // The names the BMI history list uses for the same views.
    @NonNull
    public TextView getWeightText() {
        return tvValue;
    }

    @NonNull
    public TextView getUnitText() {
        return tvUnit;
    }

    @NonNull
    public TextView getDateText() {
        return tvTime;
    }

    @NonNull
    public NoTouchRecyclerView getNotesList() {
        return rvTags;
    }

    @NonNull
    public View getColorBar() {
        return indicator;
    }

    @NonNull
    public TextView getBmiText() {
        return tvBmi;
    }

    @NonNull
    public TextView getHeightText() {
        return tvHeight;
    }

    @NonNull
    public Layer getDeleteView() {
        return btnDelete;
    }

    @NonNull
    public static BmiRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a parent and is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BmiRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // Attaches exactly when a parent is given.
        return inflate(inflater, parent, parent != null);
    }

    @NonNull
    public static BmiRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach false still lets the parent supply layout params for the root. The
        // root is added by hand afterwards, so bind receives the row's own root and not the
        // parent.
        View root = inflater.inflate(R.layout.layout_bmi_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BmiRecordBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; id names the one that was not found.
        int id;
        // Each failed lookup breaks out of this labelled block to the throw below. The return
        // inside runs only when all nine views are found.
        missingId: {
            id = R.id.btn_delete;
            // findChildViewById searches below the root, not the root itself. A view with the
            // right id but another type fails the cast with a ClassCastException.
            Layer btnDelete = (Layer) ViewBindings.findChildViewById(rootView, id);
            if (btnDelete == null) {
                break missingId;
            }
            id = R.id.divider;
            View divider = (View) ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }
            id = R.id.indicator;
            View indicator = (View) ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }
            id = R.id.rv_tags;
            NoTouchRecyclerView rvTags = (NoTouchRecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvTags == null) {
                break missingId;
            }
            id = R.id.tv_bmi;
            TextView tvBmi = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvBmi == null) {
                break missingId;
            }
            id = R.id.tv_height;
            TextView tvHeight = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvHeight == null) {
                break missingId;
            }
            id = R.id.tv_time;
            TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }
            id = R.id.tv_unit;
            TextView tvUnit = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvUnit == null) {
                break missingId;
            }
            id = R.id.tv_value;
            TextView tvValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvValue == null) {
                break missingId;
            }
            // The root itself must be a ConstraintLayout, or this cast throws.
            return new BmiRecordBinding((ConstraintLayout) rootView, btnDelete, divider, indicator, rvTags, tvBmi, tvHeight, tvTime, tvUnit, tvValue);
        }
        // getResourceName gives the full name. If the tv_unit lookup failed, for example, it has
        // the form package:id/tv_unit.
        String missingId = rootView.getResources().getResourceName(id);
        // The name is appended to the message, so the failure shows which id is missing.
        throw new NullPointerException(AppHelper.decodeString("", "").concat(missingId));
    }
}
