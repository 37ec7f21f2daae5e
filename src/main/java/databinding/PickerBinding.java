/*
 * Binds the three NumberPickerView children of a picker layout so that callers hold them as
 * fields. The inflate overloads inflate the layout, attach it to the parent when asked, and then
 * call bind. bind looks the pickers up in the order diastolic, pulse, systolic, and throws with
 * the resource name of the first one it cannot find.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.telemetry.AppHelper;
import bloodpressure.bloodpressureapppro.bloodpressureapp.R;
import com.cytevex.widget.picker.NumberPickerView;

/** View binding for layout layout_cholesterol_picker: the views that the code reads, looked up by id. */
public final class PickerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final NumberPickerView npvDiastolic;

    @NonNull
    public final NumberPickerView npvPulse;

    @NonNull
    public final NumberPickerView npvSystolic;

    /**
     * Stores the pickers unchecked; only bind makes sure they are non-null, and the three share
     * one type, so swapped arguments still compile.
     */
    public PickerBinding(@NonNull ConstraintLayout rootView, @NonNull NumberPickerView npvDiastolic, @NonNull NumberPickerView npvPulse, @NonNull NumberPickerView npvSystolic) {
        this.rootView = rootView;
        this.npvDiastolic = npvDiastolic;
        this.npvPulse = npvPulse;
        this.npvSystolic = npvSystolic;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // A non-null parent means attach; null produces a detached root with no parent-built
        // LayoutParams.
        return inflate(inflater, parent, parent != null);
    }

    @NonNull
    public static PickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent with false builds LayoutParams for it while still returning the
        // layout root; addView does the attaching, and it needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.layout_cholesterol_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PickerBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; id names the one that was not found.
        int id;
        // The first null lookup breaks out of this block with id naming that picker; if all three
        // are found, the return inside the block is taken.
        missingId: {
            id = R.id.npv_diastolic;
            NumberPickerView npvDiastolic = (NumberPickerView) ViewBindings.findChildViewById(rootView, id);
            if (npvDiastolic == null) {
                break missingId;
            }
            id = R.id.npv_pulse;
            NumberPickerView npvPulse = (NumberPickerView) ViewBindings.findChildViewById(rootView, id);
            if (npvPulse == null) {
                break missingId;
            }
            id = R.id.npv_systolic;
            NumberPickerView npvSystolic = (NumberPickerView) ViewBindings.findChildViewById(rootView, id);
            if (npvSystolic == null) {
                break missingId;
            }
            // The cast of the root runs after the lookups, so a root that is not a
            // ConstraintLayout fails here with ClassCastException.
            return new PickerBinding((ConstraintLayout) rootView, npvDiastolic, npvPulse, npvSystolic);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the resource name appended to the prefix AppHelper.decodeString returns.
        throw new NullPointerException(AppHelper.decodeString("", "").concat(missingId));
    }
}
