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

/**
 * Final references to every view of the form layout, set once; nothing here reads or changes the
 * views.
 */
public final class BmiFormBinding implements ViewBinding {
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
    @NonNull public final TextView titleText;
    @NonNull public final DJRoundView roundView;
    @NonNull public final ScrollView scrollView;
    @NonNull public final DJRoundTextView roundButtonThird;
    @NonNull public final Space spacerEnd;
    @NonNull public final DJRoundTextView roundButtonSecond;
    @NonNull public final AgeGenderView ageGenderView;
    @NonNull public final DJRoundClipConstraintLayout clipContainer;
    @NonNull public final ImageView imageViewStart;
    @NonNull public final DJRoundTextView roundButtonFirst;
    @NonNull public final ImageView imageViewEnd;
    @NonNull public final Space spacer;
    /**
     * Arguments are matched by position and ordered unlike the fields. Several share a type.
     * topDivider, bottomDivider, divider, dividerBottom and dividerTop are all View. spacer,
     * spacerStart and spacerEnd are Space. The three round buttons are DJRoundTextView. titleText,
     * textFirst and textSecond are TextView. A swap within one of these groups compiles and binds
     * the wrong view.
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

    /**
     * Returns rootLayout, the first constructor argument.
     */
    @Override @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
