/*
 * Binds the views of the cholesterol add dialog layout to typed fields, so callers reach them
 * without repeated lookups. A caller either inflates the layout through one of the three inflate
 * overloads, which all end in bind, or hands an already inflated root to bind directly. bind
 * resolves every field by id under the root and builds the binding only when all of them are
 * found. The first absent view ends the process with an exception that names it. The fields are
 * final and set once in the constructor, so a binding keeps the references of the tree it was
 * built from.
 */
package android.module.cholesterol.databinding;

import android.module.cholesterol.views.CholesterolSliceView;
import android.module.cholesterol.views.picker.RecordPickerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.telemetry.AppHelper;
import bloodpressure.bloodpressureapppro.bloodpressureapp.R;
import com.android.framework.widget.AgeGenderView;

/** View binding for layout dialog_add_cholesterol: the views that the code reads, looked up by id. */
public final class DialogAddCholesterolBinding implements ViewBinding {
    /**
     * Root of the inflated layout. It is private and reached only through getRoot, which narrows
     * the ViewBinding return type to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The public view fields below are filled by bind only after each has passed a null check, so
     * callers may use them without checking for null.
     */
    @NonNull
    public final AgeGenderView ageGenderView;

    @NonNull
    public final ImageView btnTip;

    @NonNull
    public final RecordPickerView cholesterolPickerView;

    @NonNull
    public final View indicatorStatus;

    @NonNull
    public final View lineEnd;

    @NonNull
    public final View lineStart;

    @NonNull
    public final LinearLayout llNonHdl;

    @NonNull
    public final CholesterolSliceView sliceView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvLdlHdl;

    @NonNull
    public final TextView tvNonHdl;

    @NonNull
    public final TextView tvSave;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvStatusTitle;

    @NonNull
    public final TextView tvTc;

    @NonNull
    public final TextView tvTcHdl;

    @NonNull
    public final TextView tvTime;

    /**
     * Stores the given references without checking them. The null checks live in bind, so code
     * that calls this constructor directly must pass views it has already resolved.
     */
    public DialogAddCholesterolBinding(@NonNull ConstraintLayout rootView, @NonNull AgeGenderView ageGenderView, @NonNull ImageView btnTip, @NonNull RecordPickerView cholesterolPickerView, @NonNull View indicatorStatus, @NonNull View lineEnd, @NonNull View lineStart, @NonNull LinearLayout llNonHdl, @NonNull CholesterolSliceView sliceView, @NonNull TextView tvCancel, @NonNull TextView tvDate, @NonNull TextView tvDesc, @NonNull TextView tvLdlHdl, @NonNull TextView tvNonHdl, @NonNull TextView tvSave, @NonNull TextView tvStatus, @NonNull TextView tvStatusTitle, @NonNull TextView tvTc, @NonNull TextView tvTcHdl, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.ageGenderView = ageGenderView;
        this.btnTip = btnTip;
        this.cholesterolPickerView = cholesterolPickerView;
        this.indicatorStatus = indicatorStatus;
        this.lineEnd = lineEnd;
        this.lineStart = lineStart;
        this.llNonHdl = llNonHdl;
        this.sliceView = sliceView;
        this.tvCancel = tvCancel;
        this.tvDate = tvDate;
        this.tvDesc = tvDesc;
        this.tvLdlHdl = tvLdlHdl;
        this.tvNonHdl = tvNonHdl;
        this.tvSave = tvSave;
        this.tvStatus = tvStatus;
        this.tvStatusTitle = tvStatusTitle;
        this.tvTc = tvTc;
        this.tvTcHdl = tvTcHdl;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAddCholesterolBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root is inflated detached, and the caller must add getRoot to a
        // window or view itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAddCholesterolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // Attaches exactly when a parent is given, which keeps the three-argument overload from
        // calling addView on null.
        return inflate(inflater, parent, parent != null);
    }

    @NonNull
    public static DialogAddCholesterolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attach false even when attaching, because LayoutInflater.inflate returns
        // the parent rather than the inflated view when it attaches. The parent, if present, still
        // supplies the layout params of the root.
        View root = inflater.inflate(R.layout.dialog_add_cholesterol, parent, false);
        if (attachToParent) {
            // The view is added only after inflation, so root still refers to the layout's own top
            // view and bind searches beneath it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAddCholesterolBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; id names the one that was not found.
        int id;
        // Labeled block: the success path returns from inside it, and any break skips past that
        // return to the error code below, with id still holding the last id tried.
        missingId: {
            // Lookups run in a fixed order, so when several views are absent only the first one in
            // this order is reported. Example: if tv_desc and tv_time are both absent, the break
            // at tv_desc leaves id equal to R.id.tv_desc, and tv_time is never searched.
            id = R.id.age_gender_view;
            AgeGenderView ageGenderView = (AgeGenderView) ViewBindings.findChildViewById(rootView, id);
            if (ageGenderView == null) {
                break missingId;
            }
            id = R.id.btn_tip;
            ImageView btnTip = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnTip == null) {
                break missingId;
            }
            id = R.id.cholesterol_picker_view;
            RecordPickerView cholesterolPickerView = (RecordPickerView) ViewBindings.findChildViewById(rootView, id);
            if (cholesterolPickerView == null) {
                break missingId;
            }
            id = R.id.indicator_status;
            View indicatorStatus = (View) ViewBindings.findChildViewById(rootView, id);
            if (indicatorStatus == null) {
                break missingId;
            }
            id = R.id.line_end;
            View lineEnd = (View) ViewBindings.findChildViewById(rootView, id);
            if (lineEnd == null) {
                break missingId;
            }
            id = R.id.line_start;
            View lineStart = (View) ViewBindings.findChildViewById(rootView, id);
            if (lineStart == null) {
                break missingId;
            }
            id = R.id.ll_non_hdl;
            LinearLayout llNonHdl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llNonHdl == null) {
                break missingId;
            }
            id = R.id.slice_view;
            CholesterolSliceView sliceView = (CholesterolSliceView) ViewBindings.findChildViewById(rootView, id);
            if (sliceView == null) {
                break missingId;
            }
            id = R.id.tv_cancel;
            TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }
            id = R.id.tv_date;
            TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }
            id = R.id.tv_desc;
            TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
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
            id = R.id.tv_save;
            TextView tvSave = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSave == null) {
                break missingId;
            }
            id = R.id.tv_status;
            TextView tvStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }
            id = R.id.tv_status_title;
            TextView tvStatusTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvStatusTitle == null) {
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
            id = R.id.tv_time;
            TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }
            // The cast assumes the layout's top view is a ConstraintLayout; any other root type
            // fails here with a ClassCastException rather than through the missing-id path.
            return new DialogAddCholesterolBinding((ConstraintLayout) rootView, ageGenderView, btnTip, cholesterolPickerView, indicatorStatus, lineEnd, lineStart, llNonHdl, sliceView, tvCancel, tvDate, tvDesc, tvLdlHdl, tvNonHdl, tvSave, tvStatus, tvStatusTitle, tvTc, tvTcHdl, tvTime);
        }
        // getResourceName turns the numeric id into its full resource name, of the form
        // package:id/entry, so the message identifies the view by its layout id.
        String missingId = rootView.getResources().getResourceName(id);
        // The message ends with that resource name; a NullPointerException is thrown because a
        // field marked NonNull could not be filled.
        throw new NullPointerException(AppHelper.decodeString("", "").concat(missingId));
    }
}
