/*
 * Holds direct references to the root and 22 child views of layout dialog_bp_add, so callers use
 * fields instead of repeated lookups. The inflate overloads all funnel into the three-argument
 * one, which inflates the layout and passes its root to bind. bind finds each view by id and stops
 * at the first one missing, throwing with that view's resource name. Otherwise bind builds the
 * binding through the constructor. After construction the fields never change.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.telemetry.AppHelper;
import bloodpressure.bloodpressureapppro.bloodpressureapp.R;
import com.android.framework.view.ImmersiveView;
import com.android.module.bp.views.HorizontalStageView;
import com.android.module.bp.views.picker.RecordPickerView;

/** View binding for layout dialog_bp_add: the views that the code reads, looked up by id. */
public final class DialogBpAddBinding implements ViewBinding {
    /**
     * Kept private, so callers reach it only through getRoot. It is typed ConstraintLayout because
     * bind casts the layout's root to that class.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView addButton;

    @NonNull
    public final ImageView addIcon;

    @NonNull
    public final TextView addTitle;

    @NonNull
    public final TextView cancelButton;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final ImageView foldArrow;

    @NonNull
    public final ImmersiveView immersiveView;

    /**
     * Typed as plain View, so bind accepts a view of any class with the mask_view id; viewFolded
     * is the same.
     */
    @NonNull
    public final View maskView;

    @NonNull
    public final FrameLayout pickerContainer;

    @NonNull
    public final RecordPickerView recordPicker;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final Space spaceTagBottom;

    @NonNull
    public final TextView stageContent;

    @NonNull
    public final ImageView stageIcon;

    @NonNull
    public final TextView stageRange;

    @NonNull
    public final TextView stageTitle;

    @NonNull
    public final HorizontalStageView stageView;

    @NonNull
    public final LinearLayout tagEditLayout;

    @NonNull
    public final RecyclerView tagList;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final View viewFolded;

    /**
     * Stores the references as given, without checks; bind is the path that ensures every one was
     * found.
     */
    public DialogBpAddBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addButton, @NonNull ImageView addIcon, @NonNull TextView addTitle, @NonNull TextView cancelButton, @NonNull ImageView closeButton, @NonNull TextView dateText, @NonNull ImageView foldArrow, @NonNull ImmersiveView immersiveView, @NonNull View maskView, @NonNull FrameLayout pickerContainer, @NonNull RecordPickerView recordPicker, @NonNull NestedScrollView scrollView, @NonNull Space spaceTagBottom, @NonNull TextView stageContent, @NonNull ImageView stageIcon, @NonNull TextView stageRange, @NonNull TextView stageTitle, @NonNull HorizontalStageView stageView, @NonNull LinearLayout tagEditLayout, @NonNull RecyclerView tagList, @NonNull TextView timeText, @NonNull View viewFolded) {
        this.rootView = rootView;
        this.addButton = addButton;
        this.addIcon = addIcon;
        this.addTitle = addTitle;
        this.cancelButton = cancelButton;
        this.closeButton = closeButton;
        this.dateText = dateText;
        this.foldArrow = foldArrow;
        this.immersiveView = immersiveView;
        this.maskView = maskView;
        this.pickerContainer = pickerContainer;
        this.recordPicker = recordPicker;
        this.scrollView = scrollView;
        this.spaceTagBottom = spaceTagBottom;
        this.stageContent = stageContent;
        this.stageIcon = stageIcon;
        this.stageRange = stageRange;
        this.stageTitle = stageTitle;
        this.stageView = stageView;
        this.tagEditLayout = tagEditLayout;
        this.tagList = tagList;
        this.timeText = timeText;
        this.viewFolded = viewFolded;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so root layout attributes that need a parent's LayoutParams are
     * dropped and nothing is attached.
     */
    @NonNull
    public static DialogBpAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaches exactly when a parent is given: a non-null parent makes attachToParent true, and
     * null falls back to the detached case.
     */
    @NonNull
    public static DialogBpAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        return inflate(inflater, parent, parent != null);
    }

    /**
     * Passing attachToParent true with a null parent fails at parent.addView with a
     * NullPointerException, so callers passing true must pass a parent.
     */
    @NonNull
    public static DialogBpAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attachToRoot false even when attaching. The parent still supplies
        // LayoutParams for the root, and inflate returns the layout's own root rather than the
        // parent. addView then attaches it.
        View root = inflater.inflate(R.layout.dialog_bp_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Views are searched among rootView's descendants, not rootView itself. A ClassCastException
     * instead of the missing-view error comes when a found view has the right id but another
     * class, or when rootView is not a ConstraintLayout.
     */
    @NonNull
    public static DialogBpAddBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; id names the one that was not found.
        int id;
        // Every break leaves this labeled block and falls through to the throw below it. The
        // return at the block's end is the only way out without throwing.
        missingId: {
            // The lookups follow the constructor's argument order. With several views missing only
            // the first is reported: if both date_text and tag_list are absent, the error names
            // date_text.
            id = R.id.add_button;
            TextView addButton = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (addButton == null) {
                break missingId;
            }
            id = R.id.add_icon;
            ImageView addIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (addIcon == null) {
                break missingId;
            }
            id = R.id.add_title;
            TextView addTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (addTitle == null) {
                break missingId;
            }
            id = R.id.cancel_button;
            TextView cancelButton = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }
            id = R.id.close_button;
            ImageView closeButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }
            id = R.id.date_text;
            TextView dateText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }
            id = R.id.fold_arrow;
            ImageView foldArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (foldArrow == null) {
                break missingId;
            }
            id = R.id.immersive_view;
            ImmersiveView immersiveView = (ImmersiveView) ViewBindings.findChildViewById(rootView, id);
            if (immersiveView == null) {
                break missingId;
            }
            id = R.id.mask_view;
            View maskView = (View) ViewBindings.findChildViewById(rootView, id);
            if (maskView == null) {
                break missingId;
            }
            id = R.id.picker_container;
            FrameLayout pickerContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (pickerContainer == null) {
                break missingId;
            }
            id = R.id.record_picker;
            RecordPickerView recordPicker = (RecordPickerView) ViewBindings.findChildViewById(rootView, id);
            if (recordPicker == null) {
                break missingId;
            }
            id = R.id.scroll_view;
            NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }
            id = R.id.space_tag_bottom;
            Space spaceTagBottom = (Space) ViewBindings.findChildViewById(rootView, id);
            if (spaceTagBottom == null) {
                break missingId;
            }
            id = R.id.stage_content;
            TextView stageContent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (stageContent == null) {
                break missingId;
            }
            id = R.id.stage_icon;
            ImageView stageIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (stageIcon == null) {
                break missingId;
            }
            id = R.id.stage_range;
            TextView stageRange = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (stageRange == null) {
                break missingId;
            }
            id = R.id.stage_title;
            TextView stageTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (stageTitle == null) {
                break missingId;
            }
            id = R.id.stage_view;
            HorizontalStageView stageView = (HorizontalStageView) ViewBindings.findChildViewById(rootView, id);
            if (stageView == null) {
                break missingId;
            }
            id = R.id.tag_edit_layout;
            LinearLayout tagEditLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (tagEditLayout == null) {
                break missingId;
            }
            id = R.id.tag_list;
            RecyclerView tagList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (tagList == null) {
                break missingId;
            }
            id = R.id.time_text;
            TextView timeText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }
            id = R.id.view_folded;
            View viewFolded = (View) ViewBindings.findChildViewById(rootView, id);
            if (viewFolded == null) {
                break missingId;
            }
            // Reached only when all 22 lookups found a view. The root is cast here, after every
            // child has been checked.
            return new DialogBpAddBinding((ConstraintLayout) rootView, addButton, addIcon, addTitle, cancelButton, closeButton, dateText, foldArrow, immersiveView, maskView, pickerContainer, recordPicker, scrollView, spaceTagBottom, stageContent, stageIcon, stageRange, stageTitle, stageView, tagEditLayout, tagList, timeText, viewFolded);
        }
        // getResourceName gives the full package:type/entry name, so a missing date_text is
        // reported as the app package followed by :id/date_text.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException marks a layout that lacks a required view; its message ends with
        // the resource name from the line above.
        throw new NullPointerException(AppHelper.decodeString("", "").concat(missingId));
    }
}
