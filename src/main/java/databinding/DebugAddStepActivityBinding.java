/*
 * Binds activity_debug_add_step, whose LinearLayout root holds input widgets: a TextView btnAdd, a
 * CheckBox, a DatePicker, a TimePicker and two EditTexts for hour and steps. The inflate overloads
 * build the tree without attaching, add it to the parent when requested, then call bind. bind
 * resolves the six ids in order and constructs the binding only when all exist, otherwise it
 * throws NullPointerException naming the first missing id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.telemetry.AppHelper;
import bloodpressure.bloodpressureapppro.bloodpressureapp.R;

/** View binding for layout activity_debug_add_step: the views that the code reads, looked up by id. */
public final class DebugAddStepActivityBinding implements ViewBinding {
    /**
     * A LinearLayout root; bind's cast requires the layout's top view to be one.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared as TextView, so any TextView subclass with id btn_add passes the cast.
     */
    @NonNull
    public final TextView btnAdd;

    @NonNull
    public final CheckBox cbTraining;

    @NonNull
    public final DatePicker dpDate;

    /**
     * Found by id et_hour. The binding holds only the widget, and reading its text is left to
     * callers.
     */
    @NonNull
    public final EditText etHour;

    @NonNull
    public final EditText etSteps;

    @NonNull
    public final TimePicker tpTime;

    /**
     * Takes the six resolved widgets plus the root and stores them without checks.
     */
    public DebugAddStepActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAdd, @NonNull CheckBox cbTraining, @NonNull DatePicker dpDate, @NonNull EditText etHour, @NonNull EditText etSteps, @NonNull TimePicker tpTime) {
        this.rootView = rootView;
        this.btnAdd = btnAdd;
        this.cbTraining = cbTraining;
        this.dpDate = dpDate;
        this.etHour = etHour;
        this.etSteps = etSteps;
        this.tpTime = tpTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DebugAddStepActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: no parent, no parent-derived layout params, no addView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DebugAddStepActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // parent != null picks attachment, keeping addView from being called on null.
        return inflate(inflater, parent, parent != null);
    }

    @NonNull
    public static DebugAddStepActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false returns the layout root itself; the parent, when present, only
        // informs layout params.
        View root = inflater.inflate(R.layout.activity_debug_add_step, parent, false);
        if (attachToParent) {
            // Adds the root to the parent only on request, after inflation and before bind.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Order is btn_add, cb_training, dp_date, et_hour, et_steps, tp_time. If tp_time were missing,
     * five lookups would succeed, id would end as R.id.tp_time, and no binding would be built.
     */
    @NonNull
    public static DebugAddStepActivityBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; id names the one that was not found.
        int id;
        missingId: {
            id = R.id.btn_add;
            TextView btnAdd = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnAdd == null) {
                break missingId;
            }
            id = R.id.cb_training;
            CheckBox cbTraining = (CheckBox) ViewBindings.findChildViewById(rootView, id);
            if (cbTraining == null) {
                break missingId;
            }
            id = R.id.dp_date;
            // Cast to DatePicker; a view of another type with id dp_date throws ClassCastException
            // rather than reporting a missing id.
            DatePicker dpDate = (DatePicker) ViewBindings.findChildViewById(rootView, id);
            if (dpDate == null) {
                break missingId;
            }
            id = R.id.et_hour;
            EditText etHour = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etHour == null) {
                break missingId;
            }
            id = R.id.et_steps;
            EditText etSteps = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etSteps == null) {
                break missingId;
            }
            id = R.id.tp_time;
            TimePicker tpTime = (TimePicker) ViewBindings.findChildViewById(rootView, id);
            if (tpTime == null) {
                break missingId;
            }
            // Reached only with all six widgets present; the root is cast to LinearLayout here.
            return new DebugAddStepActivityBinding((LinearLayout) rootView, btnAdd, cbTraining, dpDate, etHour, etSteps, tpTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The resource name of the first unresolved id is appended to the message.
        throw new NullPointerException(AppHelper.decodeString("", "").concat(missingId));
    }
}
