/*
 * Holds the views of the activity_hr_nav layout as typed fields, so callers do no id lookups of
 * their own. Each inflate method inflates the layout and hands its root to bind. bind looks up
 * every required child by id, stops at the first one it cannot find and throws, so every field of
 * a binding it returns is non-null. getRoot gives back the same view that bind received.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.telemetry.AppHelper;
import bloodpressure.bloodpressureapppro.bloodpressureapp.R;
import com.airbnb.lottie.LottieAnimationView;
import com.android.framework.widget.roundview.DJRoundClipConstraintLayout;

/** View binding for layout activity_hr_nav: the views that the code reads, looked up by id. */
public final class ActivityHrNavBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to ConstraintLayout; if the layout's top-level view is any
     * other class, bind throws ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as the rounded clip layout, so the view under ad_card must be that class or a
     * subclass, or the cast in bind fails.
     */
    @NonNull
    public final DJRoundClipConstraintLayout adCard;

    @NonNull
    public final LottieAnimationView adLoadingView;

    @NonNull
    public final ComposeView composeView;

    @NonNull
    public final ConstraintLayout guideLayout;

    @NonNull
    public final View guideMask;

    @NonNull
    public final TextView guideMeasureBtn;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvHighlight;

    @NonNull
    public final TextView tvHighlightTop;

    /**
     * foldView and contentView keep the plain View type, so bind does no cast for them and any
     * view class is accepted under those ids.
     */
    @NonNull
    public final View foldView;

    @NonNull
    public final View contentView;

    public ActivityHrNavBinding(@NonNull ConstraintLayout rootView, @NonNull DJRoundClipConstraintLayout adCard, @NonNull LottieAnimationView adLoadingView, @NonNull ComposeView composeView, @NonNull ConstraintLayout guideLayout, @NonNull View guideMask, @NonNull TextView guideMeasureBtn, @NonNull ImageView ivBack, @NonNull TextView tvHighlight, @NonNull TextView tvHighlightTop, @NonNull View foldView, @NonNull View contentView) {
        this.rootView = rootView;
        this.adCard = adCard;
        this.adLoadingView = adLoadingView;
        this.composeView = composeView;
        this.guideLayout = guideLayout;
        this.guideMask = guideMask;
        this.guideMeasureBtn = guideMeasureBtn;
        this.ivBack = ivBack;
        this.tvHighlight = tvHighlight;
        this.tvHighlightTop = tvHighlightTop;
        this.foldView = foldView;
        this.contentView = contentView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No parent: the root gets no layout params from a parent and is not attached anywhere.
     */
    @NonNull
    public static ActivityHrNavBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHrNavBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // Attaches exactly when a parent is given; with a null parent this is the same call as the
        // one-argument form.
        return inflate(inflater, parent, parent != null);
    }

    @NonNull
    public static ActivityHrNavBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attach false the parent still supplies layout params, and the root is added by hand
        // below, so bind receives the layout root and not the parent. If attachToParent is true
        // and parent is null, parent.addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_hr_nav, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHrNavBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; id names the one that was not found.
        int id;
        // The labelled block ends in the return, and every failed lookup breaks out of it with id
        // still holding the id just tried. Lookups run in field order, so if guide_mask and
        // iv_back are both missing, the exception names guide_mask only.
        missingId: {
            id = R.id.ad_card;
            DJRoundClipConstraintLayout adCard = (DJRoundClipConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (adCard == null) {
                break missingId;
            }
            id = R.id.ad_loading_view;
            LottieAnimationView adLoadingView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (adLoadingView == null) {
                break missingId;
            }
            id = R.id.compose_view;
            ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
            if (composeView == null) {
                break missingId;
            }
            id = R.id.guide_layout;
            ConstraintLayout guideLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (guideLayout == null) {
                break missingId;
            }
            id = R.id.guide_mask;
            View guideMask = (View) ViewBindings.findChildViewById(rootView, id);
            if (guideMask == null) {
                break missingId;
            }
            id = R.id.guide_measure_btn;
            TextView guideMeasureBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (guideMeasureBtn == null) {
                break missingId;
            }
            id = R.id.iv_back;
            ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.tv_highlight;
            TextView tvHighlight = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvHighlight == null) {
                break missingId;
            }
            id = R.id.tv_highlight_top;
            TextView tvHighlightTop = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvHighlightTop == null) {
                break missingId;
            }
            id = R.id.fold_view;
            // No cast here, because the field type is View.
            View foldView = ViewBindings.findChildViewById(rootView, id);
            if (foldView == null) {
                break missingId;
            }
            id = R.id.content_view;
            View contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }
            return new ActivityHrNavBinding((ConstraintLayout) rootView, adCard, adLoadingView, composeView, guideLayout, guideMask, guideMeasureBtn, ivBack, tvHighlight, tvHighlightTop, foldView, contentView);
        }
        // getResourceName gives the id's full name in package:type/entry form, so the message
        // tells which view the inflated layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(AppHelper.decodeString("", "").concat(missingId));
    }
}
