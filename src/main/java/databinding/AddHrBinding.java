/*
 * Binds the dialog_add_hr layout: twenty views under a ConstraintLayout root, found by id in bind
 * and handed to the constructor in a fixed order. They include picker, tag list, slice,
 * age-gender, text, round-style and Layer views. bind stops at the first missing id and throws a
 * NullPointerException naming it. Several getters return already-bound views under other names:
 * the root behind both getRoot and getRootLayout, and rvTags behind two getters. The inflate
 * overloads differ only in whether the new root is attached to a parent before bind runs.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.telemetry.AppHelper;
import bloodpressure.bloodpressureapppro.bloodpressureapp.R;
import com.android.framework.view.SliceView;
import com.android.framework.widget.AgeGenderView;
import com.android.framework.widget.roundview.DJRoundLinearLayout;
import com.android.framework.widget.roundview.DJRoundTextView;
import com.android.framework.widget.roundview.DJRoundView;
import com.cytevex.widget.picker.NumberPickerView;

/** View binding for layout dialog_add_hr: the views that the code reads, looked up by id. */
public final class AddHrBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AgeGenderView ageGenderView;

    @NonNull
    public final View divider;

    @NonNull
    public final DJRoundView indicatorStatus;

    @NonNull
    public final ImageView ivAdd;

    @NonNull
    public final ImageView ivDown;

    /**
     * Layer is a ConstraintLayout helper that acts on the views it references rather than showing
     * content of its own; both layers are required by bind like any other view.
     */
    @NonNull
    public final Layer layerDesc;

    @NonNull
    public final Layer layerEdit;

    @NonNull
    public final View mask;

    @NonNull
    public final NumberPickerView pickerView;

    @NonNull
    public final RecyclerView rvTags;

    @NonNull
    public final SliceView sliceView;

    @NonNull
    public final TextView tvAdd;

    /**
     * Named like a text field but typed DJRoundLinearLayout; bind casts whatever view has id
     * tv_cancel to that type.
     */
    @NonNull
    public final DJRoundLinearLayout tvCancel;

    @NonNull
    public final DJRoundTextView tvDate;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvResult;

    @NonNull
    public final DJRoundTextView tvSave;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final DJRoundTextView tvTime;

    @NonNull
    public final View viewFolded;

    /**
     * Parameters follow bind's lookup order. Several share a type (View, TextView,
     * DJRoundTextView), so swapped arguments still compile but bind the wrong views.
     */
    public AddHrBinding(@NonNull ConstraintLayout rootView, @NonNull AgeGenderView ageGenderView, @NonNull View divider, @NonNull DJRoundView indicatorStatus, @NonNull ImageView ivAdd, @NonNull ImageView ivDown, @NonNull Layer layerDesc, @NonNull Layer layerEdit, @NonNull View mask, @NonNull NumberPickerView pickerView, @NonNull RecyclerView rvTags, @NonNull SliceView sliceView, @NonNull TextView tvAdd, @NonNull DJRoundLinearLayout tvCancel, @NonNull DJRoundTextView tvDate, @NonNull TextView tvDesc, @NonNull TextView tvResult, @NonNull DJRoundTextView tvSave, @NonNull TextView tvStatus, @NonNull DJRoundTextView tvTime, @NonNull View viewFolded) {
        this.rootView = rootView;
        this.ageGenderView = ageGenderView;
        this.divider = divider;
        this.indicatorStatus = indicatorStatus;
        this.ivAdd = ivAdd;
        this.ivDown = ivDown;
        this.layerDesc = layerDesc;
        this.layerEdit = layerEdit;
        this.mask = mask;
        this.pickerView = pickerView;
        this.rvTags = rvTags;
        this.sliceView = sliceView;
        this.tvAdd = tvAdd;
        this.tvCancel = tvCancel;
        this.tvDate = tvDate;
        this.tvDesc = tvDesc;
        this.tvResult = tvResult;
        this.tvSave = tvSave;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
        this.viewFolded = viewFolded;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    // The names that the fold and scroll helpers (VisibilityToggleLambda, initialLayout, ScrollRunnable) use
    // for views of this dialog.
    @NonNull
    public ConstraintLayout getRootLayout() {
        // Returns the same object as getRoot, with the same type.
        return rootView;
    }

    @NonNull
    public RecyclerView getToggleAnchor() {
        // getToggleAnchor and getRecycler both return rvTags, so anything done through one is seen
        // through the other.
        return rvTags;
    }

    @NonNull
    public RecyclerView getRecycler() {
        return rvTags;
    }

    @NonNull
    public View getPanel() {
        // Exposes the mask view as the panel.
        return mask;
    }

    @NonNull
    public ImageView getHeaderView() {
        // Exposes the iv_add image as the header view.
        return ivAdd;
    }

    @NonNull
    public TextView getFooterView() {
        // Exposes tv_desc as the footer view, the same TextView as the tvDesc field.
        return tvDesc;
    }

    @NonNull
    public DJRoundTextView getBottomView() {
        // Exposes tv_save as the bottom view, the same DJRoundTextView as the tvSave field.
        return tvSave;
    }

    @NonNull
    public static AddHrBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddHrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // Attaches exactly when parent is non-null, so the three-argument overload never calls
        // addView on null through this path.
        return inflate(inflater, parent, parent != null);
    }

    @NonNull
    public static AddHrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false returns the dialog's own root, which bind needs, and leaves attaching to
        // the addView step below.
        View root = inflater.inflate(R.layout.dialog_add_hr, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AddHrBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; id names the one that was not found.
        int id;
        // The twenty lookups run in declaration order and break at the first miss with id set to
        // that view's id. For example, if layer_desc and tv_time are both missing, five lookups
        // succeed, the sixth fails, and the error names layer_desc while tv_time is never tried.
        missingId: {
            id = R.id.age_gender_view;
            AgeGenderView ageGenderView = (AgeGenderView) ViewBindings.findChildViewById(rootView, id);
            if (ageGenderView == null) {
                break missingId;
            }
            id = R.id.divider;
            View divider = (View) ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }
            id = R.id.indicator_status;
            DJRoundView indicatorStatus = (DJRoundView) ViewBindings.findChildViewById(rootView, id);
            if (indicatorStatus == null) {
                break missingId;
            }
            id = R.id.iv_add;
            ImageView ivAdd = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivAdd == null) {
                break missingId;
            }
            id = R.id.iv_down;
            ImageView ivDown = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivDown == null) {
                break missingId;
            }
            id = R.id.layer_desc;
            Layer layerDesc = (Layer) ViewBindings.findChildViewById(rootView, id);
            if (layerDesc == null) {
                break missingId;
            }
            id = R.id.layer_edit;
            Layer layerEdit = (Layer) ViewBindings.findChildViewById(rootView, id);
            if (layerEdit == null) {
                break missingId;
            }
            id = R.id.mask;
            // A plain View cast, so any view type with id mask satisfies it; the same holds for
            // divider and view_folded.
            View mask = (View) ViewBindings.findChildViewById(rootView, id);
            if (mask == null) {
                break missingId;
            }
            id = R.id.picker_view;
            // The view with id picker_view must be a NumberPickerView, or this cast throws
            // ClassCastException instead of the missing-id error.
            NumberPickerView pickerView = (NumberPickerView) ViewBindings.findChildViewById(rootView, id);
            if (pickerView == null) {
                break missingId;
            }
            id = R.id.rv_tags;
            RecyclerView rvTags = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvTags == null) {
                break missingId;
            }
            id = R.id.slice_view;
            SliceView sliceView = (SliceView) ViewBindings.findChildViewById(rootView, id);
            if (sliceView == null) {
                break missingId;
            }
            id = R.id.tv_add;
            TextView tvAdd = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAdd == null) {
                break missingId;
            }
            id = R.id.tv_cancel;
            DJRoundLinearLayout tvCancel = (DJRoundLinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }
            id = R.id.tv_date;
            DJRoundTextView tvDate = (DJRoundTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }
            id = R.id.tv_desc;
            TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }
            id = R.id.tv_result;
            TextView tvResult = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvResult == null) {
                break missingId;
            }
            id = R.id.tv_save;
            DJRoundTextView tvSave = (DJRoundTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSave == null) {
                break missingId;
            }
            id = R.id.tv_status;
            TextView tvStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }
            id = R.id.tv_time;
            DJRoundTextView tvTime = (DJRoundTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }
            id = R.id.view_folded;
            View viewFolded = (View) ViewBindings.findChildViewById(rootView, id);
            if (viewFolded == null) {
                break missingId;
            }
            // Arguments are passed in the constructor's parameter order. The root must be a
            // ConstraintLayout for the cast to succeed.
            return new AddHrBinding((ConstraintLayout) rootView, ageGenderView, divider, indicatorStatus, ivAdd, ivDown, layerDesc, layerEdit, mask, pickerView, rvTags, sliceView, tvAdd, tvCancel, tvDate, tvDesc, tvResult, tvSave, tvStatus, tvTime, viewFolded);
        }
        // Converts the id left by the failed lookup into its full resource name, which ends the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(AppHelper.decodeString("", "").concat(missingId));
    }
}
