/*
 * Holds the views of a BMI entry form so screen code can use them without its own lookups. The
 * static bind searches below a root view for 26 required ids in a fixed order and, once all are
 * found, passes them with the root, cast to ConstraintLayout, to the constructor. The first id not
 * found ends the search with a NullPointerException that names it. Accessors return the stored
 * views under the names callers use, two views under two names each, and three more views are
 * searched for afresh from the root on every call.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.framework.view.SliceView;
import com.android.framework.widget.AgeGenderView;
import com.android.framework.widget.roundview.DJRoundClipConstraintLayout;
import com.android.framework.widget.roundview.DJRoundLinearLayout;
import com.android.framework.widget.roundview.DJRoundTextView;
import com.android.framework.widget.roundview.DJRoundView;
import androidx.viewbinding.ViewBindings;
import bloodpressure.bloodpressureapppro.bloodpressureapp.R;
import app.telemetry.AppHelper;

/**
 * Every field is final and set once, so a binding always points at the views found when bind ran;
 * views swapped into the layout later are not picked up by the fields.
 */
public final class BmiFormBinding implements ViewBinding {
    /**
     * The root given to bind; getRoot returns it and the three findViewById accessors search from
     * it.
     */
    @NonNull public final ConstraintLayout rootLayout;
    @NonNull public final Layer layer;
    @NonNull public final com.android.module.bmi.view.BMIInputDataView bmiInputView;
    @NonNull public final RecyclerView recyclerView;
    @NonNull public final View bottomDivider;
    @NonNull public final SliceView sliceView;
    @NonNull public final Space spacerStart;
    @NonNull public final ConstraintLayout contentLayout;
    @NonNull public final View divider;
    @NonNull public final View dividerBottom;
    @NonNull public final View dividerTop;
    @NonNull public final TextView textFirst;
    @NonNull public final DJRoundLinearLayout roundLinearLayout;
    @NonNull public final TextView textSecond;
    @NonNull public final View topDivider;
    /**
     * Filled from the tv_add id and returned by getTvAdd.
     */
    @NonNull public final TextView titleText;
    /**
     * Filled from indicator_status and returned by getIndicatorStatus.
     */
    @NonNull public final DJRoundView roundView;
    @NonNull public final ScrollView scrollView;
    /**
     * Filled from tv_save; getTvSave and getBottomLayout return this same instance.
     */
    @NonNull public final DJRoundTextView roundButtonThird;
    @NonNull public final Space spacerEnd;
    @NonNull public final DJRoundTextView roundButtonSecond;
    @NonNull public final AgeGenderView ageGenderView;
    @NonNull public final DJRoundClipConstraintLayout clipContainer;
    /**
     * Filled from iv_add; getIvAdd and getAnchorView return this same instance.
     */
    @NonNull public final ImageView imageViewStart;
    /**
     * Filled from tv_status and returned by getTvStatus.
     */
    @NonNull public final DJRoundTextView roundButtonFirst;
    /**
     * Filled from image_view_end and returned by getIvDown.
     */
    @NonNull public final ImageView imageViewEnd;
    /**
     * Filled from bottom_space and returned by getBottomSpace.
     */
    @NonNull public final Space spacer;
    /**
     * Parameters come in bind's lookup order, not in field declaration order. Five View and three
     * Space parameters share a type, so two swapped arguments still compile and would store the
     * wrong views. A caller building a binding by hand must follow this exact list.
     */
    public BmiFormBinding(@NonNull ConstraintLayout rootLayout,
                          @NonNull AgeGenderView ageGenderView,
                          @NonNull com.android.module.bmi.view.BMIInputDataView bmiInputView,
                          @NonNull Space spacer,
                          @NonNull DJRoundClipConstraintLayout clipContainer,
                          @NonNull ConstraintLayout contentLayout,
                          @NonNull View topDivider,
                          @NonNull View bottomDivider,
                          @NonNull DJRoundView roundView,
                          @NonNull ImageView imageViewStart,
                          @NonNull ImageView imageViewEnd,
                          @NonNull Layer layer,
                          @NonNull View divider,
                          @NonNull RecyclerView recyclerView,
                          @NonNull ScrollView scrollView,
                          @NonNull SliceView sliceView,
                          @NonNull Space spacerStart,
                          @NonNull Space spacerEnd,
                          @NonNull TextView titleText,
                          @NonNull DJRoundLinearLayout roundLinearLayout,
                          @NonNull DJRoundTextView roundButtonFirst,
                          @NonNull TextView textFirst,
                          @NonNull DJRoundTextView roundButtonSecond,
                          @NonNull TextView textSecond,
                          @NonNull DJRoundTextView roundButtonThird,
                          @NonNull View dividerBottom,
                          @NonNull View dividerTop) {
        // Each argument is stored unchanged; nothing is checked for null here, since the @NonNull
        // marks only state the contract for lint.
        this.rootLayout = rootLayout;
        this.ageGenderView = ageGenderView;
        this.bmiInputView = bmiInputView;
        this.spacer = spacer;
        this.clipContainer = clipContainer;
        this.contentLayout = contentLayout;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.roundView = roundView;
        this.imageViewStart = imageViewStart;
        this.imageViewEnd = imageViewEnd;
        this.layer = layer;
        this.divider = divider;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.sliceView = sliceView;
        this.spacerStart = spacerStart;
        this.spacerEnd = spacerEnd;
        this.titleText = titleText;
        this.roundLinearLayout = roundLinearLayout;
        this.roundButtonFirst = roundButtonFirst;
        this.textFirst = textFirst;
        this.roundButtonSecond = roundButtonSecond;
        this.textSecond = textSecond;
        this.roundButtonThird = roundButtonThird;
        this.dividerBottom = dividerBottom;
        this.dividerTop = dividerTop;
    }

    @Override @NonNull
    public View getRoot() {
        // Returns the very ConstraintLayout bind was given, not a parent or a copy.
        return rootLayout;
    }


    // The names the layout's callers use for the same views.

    @NonNull
    public Space getBottomSpace() {
        return spacer;
    }

    @NonNull
    public DJRoundClipConstraintLayout getDialogContent() {
        return clipContainer;
    }

    @NonNull
    public DJRoundView getIndicatorStatus() {
        return roundView;
    }

    @NonNull
    public ImageView getIvAdd() {
        return imageViewStart;
    }

    @NonNull
    public RecyclerView getRvTags() {
        return recyclerView;
    }

    @NonNull
    public TextView getTvAdd() {
        return titleText;
    }

    @NonNull
    public DJRoundTextView getTvDate() {
        return (DJRoundTextView) textFirst;
    }

    @NonNull
    public DJRoundTextView getTvTime() {
        return (DJRoundTextView) textSecond;
    }

    @NonNull
    public DJRoundTextView getTvSave() {
        return roundButtonThird;
    }

    @NonNull
    public DJRoundTextView getTvStatus() {
        return roundButtonFirst;
    }

    @NonNull
    public DJRoundTextView getTvDesc() {
        return roundButtonSecond;
    }

    @NonNull
    public ConstraintLayout getClContent() {
        return contentLayout;
    }

    @NonNull
    public com.android.module.bmi.view.BMIInputDataView getBmiInputDataView() {
        return bmiInputView;
    }

    @NonNull
    public ImageView getIvDown() {
        return imageViewEnd;
    }

    @NonNull
    public Layer getLayerEdit() {
        return layer;
    }

    // The views the first layout pass measures between (see initUi).
    @NonNull
    public ImageView getAnchorView() {
        // Same instance as getIvAdd, so a change made through either name shows on one view.
        return imageViewStart;
    }

    @NonNull
    public DJRoundTextView getBottomLayout() {
        // Same instance as getTvSave.
        return roundButtonThird;
    }

    // Views the screen uses that the constructor does not take: looked up in the root.

    public TextView getTvCancel() {
        // Unlike the lookups in bind, findViewById also checks the root itself and returns null
        // when no view carries tv_cancel. The result is not cached, so every call walks the tree
        // again, and callers that use it often should keep their own reference.
        return rootLayout.findViewById(R.id.tv_cancel);
    }

    public View getViewFolded() {
        // Same rule as getTvCancel, for view_folded: a fresh search each call and null when
        // absent.
        return rootLayout.findViewById(R.id.view_folded);
    }

    public View getMask() {
        // Same rule again, for mask: a fresh search each call and null when absent.
        return rootLayout.findViewById(R.id.mask);
    }

    /**
     * Precondition: rootView is a ConstraintLayout whose descendants hold all 26 ids with the
     * declared view types. Otherwise a ClassCastException or the NullPointerException below is
     * thrown and no binding is returned.
     */
    @NonNull
    public static BmiFormBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; id names the one that was not found.
        int id;
        // break leaves the block and skips the return, so the error path after it runs only when a
        // lookup came back null.
        missingId: {
            // id is set before every search, so on failure it holds exactly the id that failed.
            // Searches run top to bottom and the first absent id in this order is reported: with
            // both tv_date and tv_save missing, the message names tv_date.
            id = R.id.age_gender_view;
            // findChildViewById searches only the root's children and their subtrees, never
            // rootView itself, and returns null for a root that is not a ViewGroup; with duplicate
            // ids, the match under the earliest child wins.
            AgeGenderView ageGenderView = ViewBindings.findChildViewById(rootView, id);
            if (ageGenderView == null) {
                break missingId;
            }
            id = R.id.bmi_input_view;
            // The declared type is checked only when the result is assigned: a view of another
            // class under this id throws ClassCastException here instead of taking the null path.
            com.android.module.bmi.view.BMIInputDataView bmiInputView = ViewBindings.findChildViewById(rootView, id);
            if (bmiInputView == null) {
                break missingId;
            }
            id = R.id.bottom_space;
            Space spacer = ViewBindings.findChildViewById(rootView, id);
            if (spacer == null) {
                break missingId;
            }
            id = R.id.dialog_content;
            DJRoundClipConstraintLayout clipContainer = ViewBindings.findChildViewById(rootView, id);
            if (clipContainer == null) {
                break missingId;
            }
            id = R.id.content_layout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.top_divider;
            View topDivider = ViewBindings.findChildViewById(rootView, id);
            if (topDivider == null) {
                break missingId;
            }
            id = R.id.bottom_divider;
            View bottomDivider = ViewBindings.findChildViewById(rootView, id);
            if (bottomDivider == null) {
                break missingId;
            }
            id = R.id.indicator_status;
            DJRoundView roundView = ViewBindings.findChildViewById(rootView, id);
            if (roundView == null) {
                break missingId;
            }
            id = R.id.iv_add;
            ImageView imageViewStart = ViewBindings.findChildViewById(rootView, id);
            if (imageViewStart == null) {
                break missingId;
            }
            id = R.id.image_view_end;
            ImageView imageViewEnd = ViewBindings.findChildViewById(rootView, id);
            if (imageViewEnd == null) {
                break missingId;
            }
            id = R.id.layer;
            Layer layer = ViewBindings.findChildViewById(rootView, id);
            if (layer == null) {
                break missingId;
            }
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }
            id = R.id.rv_tags;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.scroll_view;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }
            id = R.id.slice_view;
            SliceView sliceView = ViewBindings.findChildViewById(rootView, id);
            if (sliceView == null) {
                break missingId;
            }
            id = R.id.spacer_start;
            Space spacerStart = ViewBindings.findChildViewById(rootView, id);
            if (spacerStart == null) {
                break missingId;
            }
            id = R.id.spacer_end;
            Space spacerEnd = ViewBindings.findChildViewById(rootView, id);
            if (spacerEnd == null) {
                break missingId;
            }
            id = R.id.tv_add;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.round_linear_layout;
            DJRoundLinearLayout roundLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (roundLinearLayout == null) {
                break missingId;
            }
            id = R.id.tv_status;
            DJRoundTextView roundButtonFirst = ViewBindings.findChildViewById(rootView, id);
            if (roundButtonFirst == null) {
                break missingId;
            }
            id = R.id.tv_date;
            // tv_date and tv_time are looked up as plain TextView, unlike the neighbouring
            // tv_status, tv_desc and tv_save, which must be DJRoundTextView.
            TextView textFirst = ViewBindings.findChildViewById(rootView, id);
            if (textFirst == null) {
                break missingId;
            }
            id = R.id.tv_desc;
            DJRoundTextView roundButtonSecond = ViewBindings.findChildViewById(rootView, id);
            if (roundButtonSecond == null) {
                break missingId;
            }
            id = R.id.tv_time;
            TextView textSecond = ViewBindings.findChildViewById(rootView, id);
            if (textSecond == null) {
                break missingId;
            }
            id = R.id.tv_save;
            DJRoundTextView roundButtonThird = ViewBindings.findChildViewById(rootView, id);
            if (roundButtonThird == null) {
                break missingId;
            }
            id = R.id.divider_bottom;
            View dividerBottom = ViewBindings.findChildViewById(rootView, id);
            if (dividerBottom == null) {
                break missingId;
            }
            id = R.id.divider_top;
            View dividerTop = ViewBindings.findChildViewById(rootView, id);
            if (dividerTop == null) {
                break missingId;
            }
            // The argument order here must track the constructor's. The root is cast only at this
            // point, after every child was found, so a root of another type fails with
            // ClassCastException only when no id is missing.
            return new BmiFormBinding((ConstraintLayout) rootView, ageGenderView, bmiInputView, spacer, clipContainer, contentLayout, topDivider, bottomDivider, roundView, imageViewStart, imageViewEnd, layer, divider, recyclerView, scrollView, sliceView, spacerStart, spacerEnd, titleText, roundLinearLayout, roundButtonFirst, textFirst, roundButtonSecond, textSecond, roundButtonThird, dividerBottom, dividerTop);
        }
        // getResourceName gives the failing id's full package:type/entry name, and it throws
        // Resources.NotFoundException instead if the id has no name.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is whatever AppHelper.decodeString returns followed by that name; callers
        // get an unchecked NullPointerException.
        throw new NullPointerException(AppHelper.decodeString("", "").concat(missingId));
    }
}
