/*
 * Inflates the cholesterol picker layout and exposes its two RecordPickerView instances as typed
 * fields. The inflate overloads all lead into bind, which needs both ids present and throws naming
 * the first one missing.
 */
package android.module.cholesterol.databinding;

import android.module.cholesterol.views.picker.RecordPickerView;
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

/** View binding for layout cholesterol_picker: the views that the code reads, looked up by id. */
public final class CholesterolPickerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecordPickerView picker;

    /**
     * A second RecordPickerView, apart from picker; the layout must hold both ids.
     */
    @NonNull
    public final RecordPickerView recordPicker;

    public CholesterolPickerBinding(@NonNull ConstraintLayout rootView, @NonNull RecordPickerView picker, @NonNull RecordPickerView recordPicker) {
        this.rootView = rootView;
        this.picker = picker;
        this.recordPicker = recordPicker;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CholesterolPickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CholesterolPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // Attaches exactly when a parent is given; the parent's layout params apply either way.
        return inflate(inflater, parent, parent != null);
    }

    @NonNull
    public static CholesterolPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false makes inflate return this layout's root; attaching is done by addView
        // below so bind gets the right view.
        View root = inflater.inflate(R.layout.cholesterol_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CholesterolPickerBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; id names the one that was not found.
        int id;
        // Checked in order picker then record_picker: with only record_picker present, id stays
        // R.id.picker and that name is reported.
        missingId: {
            id = R.id.picker;
            RecordPickerView picker = (RecordPickerView) ViewBindings.findChildViewById(rootView, id);
            if (picker == null) {
                break missingId;
            }
            id = R.id.record_picker;
            RecordPickerView recordPicker = (RecordPickerView) ViewBindings.findChildViewById(rootView, id);
            if (recordPicker == null) {
                break missingId;
            }
            // Both found; the root is cast to ConstraintLayout, so the layout must use one at its
            // top.
            return new CholesterolPickerBinding((ConstraintLayout) rootView, picker, recordPicker);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException with the missing view's resource name appended to the
        // message.
        throw new NullPointerException(AppHelper.decodeString("", "").concat(missingId));
    }
}
