/*
 * Holds the views of the heart-rate measuring layout so that callers reach them as typed fields
 * instead of repeated id lookups. A caller either inflates the layout through one of the three
 * inflate overloads, which all end in bind, or hands a root it already inflated straight to bind.
 * bind looks up each required child by id in a fixed order. It either passes all of them to the
 * constructor or throws, naming the first id it could not find. The alias getters after getRoot
 * return the same field objects under other names, so some views can be reached through more than
 * one getter.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.telemetry.AppHelper;
import bloodpressure.bloodpressureapppro.bloodpressureapp.R;
import com.android.framework.view.RingProgressBar;
import com.android.framework.widget.roundview.DJRoundTextView;
import com.android.module.heartrate.guide.GuideMeasureWidget;
import com.android.module.heartrate.wave.WaveView;

/** View binding for layout activity_hr_measure: the views that the code reads, looked up by id. */
public final class MeasureViews implements ViewBinding {
    /**
     * Private and reachable only through getRoot; it is the view handed to bind itself, not a
     * child found by id.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found under R.id.bottom_scrollview; this is a different view from contentScrollView, which
     * is the one getScrollView returns.
     */
    @NonNull
    public final ScrollView guideScrollView;

    /**
     * Found under R.id.cl_no_permission and cast to FrameLayout in bind, so the layout must
     * declare it with that class or a subclass.
     */
    @NonNull
    public final FrameLayout guideNoPermissionView;

    @NonNull
    public final View guideDividerView;

    /**
     * A ConstraintLayout Group applies the visibility set on it to all the views it references, so
     * this field and the next four switch sets of views rather than single ones.
     */
    @NonNull
    public final Group guideButtonGroup;

    @NonNull
    public final Group guideHintGroup;

    /**
     * Found under R.id.group_measuring_1.
     */
    @NonNull
    public final Group guideMeasuringGroup;

    /**
     * Found under R.id.group_measuring_2.
     */
    @NonNull
    public final Group guideScanningGroup;

    @NonNull
    public final Group guideProgressGroup;

    @NonNull
    public final GuideMeasureWidget guideMeasureWidget;

    /**
     * Returned by both getInnerView and getScaleView.
     */
    @NonNull
    public final ConstraintLayout guideHeartContainer;

    @NonNull
    public final ImageView guideBackView;

    /**
     * Found under R.id.iv_finger and returned by getFingerImage; getFingerView returns
     * guideFingerMaskView instead.
     */
    @NonNull
    public final ImageView guideFingerView;

    @NonNull
    public final ImageView guideFlashIcon;

    @NonNull
    public final ImageView guideGridWaveView;

    @NonNull
    public final ImageView guideHeartBeatView;

    @NonNull
    public final ImageView guideHeartBgView;

    @NonNull
    public final ImageView guideSoundIcon;

    /**
     * A ConstraintLayout Layer applies its rotation, scale and translation to the views it
     * references as one unit; guideSoundLayer below works the same way.
     */
    @NonNull
    public final Layer guideFlashLayer;

    @NonNull
    public final Layer guideSoundLayer;

    /**
     * Found under R.id.mask; this is the view getFingerView returns.
     */
    @NonNull
    public final ImageView guideFingerMaskView;

    /**
     * Found under R.id.preview and cast to SurfaceView in bind.
     */
    @NonNull
    public final SurfaceView guidePreviewView;

    /**
     * Found under R.id.progressBar; getRingView, getProgressView and getMeasureProgress all return
     * this one object.
     */
    @NonNull
    public final RingProgressBar guideProgressView;

    /**
     * Found under R.id.scrollView; this is the view getScrollView returns.
     */
    @NonNull
    public final ScrollView contentScrollView;

    /**
     * Found under R.id.spaceBottom and returned by getAnchorBottom; R.id.spaceBottomLine goes to
     * guideBottomDividerSpace instead.
     */
    @NonNull
    public final Space guideBottomSpace;

    @NonNull
    public final Space guideBottomDividerSpace;

    /**
     * Found under R.id.space_progressbar and returned by getAnchorTop.
     */
    @NonNull
    public final Space guideProgressSpace;

    @NonNull
    public final DJRoundTextView guideAllowButton;

    @NonNull
    public final TextView guideBpmUnitView;

    /**
     * Found under R.id.tv_bpm_value; getValueText and getHeartRateText both return it.
     */
    @NonNull
    public final TextView guideBpmValueView;

    @NonNull
    public final TextView guideHintView;

    @NonNull
    public final TextView guideMeasureTitleView;

    @NonNull
    public final TextView guideMeasuringLabelView;

    /**
     * Found under R.id.tv_start but cast to ImageView, so the layout must declare an image view
     * there, not a text view.
     */
    @NonNull
    public final ImageView guideStartButton;

    /**
     * Found under R.id.tv_tap and cast to ImageView; getHintImage returns it.
     */
    @NonNull
    public final ImageView guideTapIcon;

    @NonNull
    public final TextView guideTipView;

    @NonNull
    public final WaveView guideWaveView;

    public MeasureViews(@NonNull ConstraintLayout rootView, @NonNull ScrollView guideScrollView, @NonNull FrameLayout guideNoPermissionView, @NonNull View guideDividerView, @NonNull Group guideButtonGroup, @NonNull Group guideHintGroup, @NonNull Group guideMeasuringGroup, @NonNull Group guideScanningGroup, @NonNull Group guideProgressGroup, @NonNull GuideMeasureWidget guideMeasureWidget, @NonNull ConstraintLayout guideHeartContainer, @NonNull ImageView guideBackView, @NonNull ImageView guideFingerView, @NonNull ImageView guideFlashIcon, @NonNull ImageView guideGridWaveView, @NonNull ImageView guideHeartBeatView, @NonNull ImageView guideHeartBgView, @NonNull ImageView guideSoundIcon, @NonNull Layer guideFlashLayer, @NonNull Layer guideSoundLayer, @NonNull ImageView guideFingerMaskView, @NonNull SurfaceView guidePreviewView, @NonNull RingProgressBar guideProgressView, @NonNull ScrollView contentScrollView, @NonNull Space guideBottomSpace, @NonNull Space guideBottomDividerSpace, @NonNull Space guideProgressSpace, @NonNull DJRoundTextView guideAllowButton, @NonNull TextView guideBpmUnitView, @NonNull TextView guideBpmValueView, @NonNull TextView guideHintView, @NonNull TextView guideMeasureTitleView, @NonNull TextView guideMeasuringLabelView, @NonNull ImageView guideStartButton, @NonNull ImageView guideTapIcon, @NonNull TextView guideTipView, @NonNull WaveView guideWaveView) {
        this.rootView = rootView;
        this.guideScrollView = guideScrollView;
        this.guideNoPermissionView = guideNoPermissionView;
        this.guideDividerView = guideDividerView;
        this.guideButtonGroup = guideButtonGroup;
        this.guideHintGroup = guideHintGroup;
        this.guideMeasuringGroup = guideMeasuringGroup;
        this.guideScanningGroup = guideScanningGroup;
        this.guideProgressGroup = guideProgressGroup;
        this.guideMeasureWidget = guideMeasureWidget;
        this.guideHeartContainer = guideHeartContainer;
        this.guideBackView = guideBackView;
        this.guideFingerView = guideFingerView;
        this.guideFlashIcon = guideFlashIcon;
        this.guideGridWaveView = guideGridWaveView;
        this.guideHeartBeatView = guideHeartBeatView;
        this.guideHeartBgView = guideHeartBgView;
        this.guideSoundIcon = guideSoundIcon;
        this.guideFlashLayer = guideFlashLayer;
        this.guideSoundLayer = guideSoundLayer;
        this.guideFingerMaskView = guideFingerMaskView;
        this.guidePreviewView = guidePreviewView;
        this.guideProgressView = guideProgressView;
        this.contentScrollView = contentScrollView;
        this.guideBottomSpace = guideBottomSpace;
        this.guideBottomDividerSpace = guideBottomDividerSpace;
        this.guideProgressSpace = guideProgressSpace;
        this.guideAllowButton = guideAllowButton;
        this.guideBpmUnitView = guideBpmUnitView;
        this.guideBpmValueView = guideBpmValueView;
        this.guideHintView = guideHintView;
        this.guideMeasureTitleView = guideMeasureTitleView;
        this.guideMeasuringLabelView = guideMeasuringLabelView;
        this.guideStartButton = guideStartButton;
        this.guideTapIcon = guideTapIcon;
        this.guideTipView = guideTipView;
        this.guideWaveView = guideWaveView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the view bind received. When inflate was called with attachToParent true, this
        // root has already been added to the parent.
        return rootView;
    }

    // The names the layout's callers use for the same views.

    @NonNull
    public ScrollView getScrollView() {
        // Returns contentScrollView (R.id.scrollView), not guideScrollView
        // (R.id.bottom_scrollview).
        return contentScrollView;
    }

    @NonNull
    public Space getAnchorTop() {
        // The top anchor is the Space under R.id.space_progressbar.
        return guideProgressSpace;
    }

    @NonNull
    public Space getAnchorBottom() {
        // The bottom anchor is R.id.spaceBottom, not R.id.spaceBottomLine.
        return guideBottomSpace;
    }

    @NonNull
    public ImageView getFingerView() {
        // Returns the mask view from R.id.mask, not guideFingerView; getFingerImage is the getter
        // that returns guideFingerView.
        return guideFingerMaskView;
    }

    @NonNull
    public RingProgressBar getRingView() {
        // Returns the same object as getProgressView and getMeasureProgress.
        return guideProgressView;
    }

    @NonNull
    public ConstraintLayout getInnerView() {
        // Returns the same container as getScaleView.
        return guideHeartContainer;
    }

    @NonNull
    public TextView getValueText() {
        // Returns the same TextView as getHeartRateText, so text set through one getter shows
        // through the other.
        return guideBpmValueView;
    }

    @NonNull
    public ImageView getFingerImage() {
        return guideFingerView;
    }

    @NonNull
    public ImageView getHintImage() {
        // Returns the ImageView found under R.id.tv_tap.
        return guideTapIcon;
    }

    @NonNull
    public RingProgressBar getProgressView() {
        return guideProgressView;
    }

    @NonNull
    public RingProgressBar getMeasureProgress() {
        return guideProgressView;
    }

    @NonNull
    public ConstraintLayout getScaleView() {
        return guideHeartContainer;
    }

    @NonNull
    public ImageView getPulseView() {
        // Returns the ImageView found under R.id.iv_heart_beat.
        return guideHeartBeatView;
    }

    @NonNull
    public TextView getHeartRateText() {
        return guideBpmValueView;
    }

    @NonNull
    public static MeasureViews inflate(@NonNull LayoutInflater inflater) {
        // With no parent there is no container to build LayoutParams from the root's layout
        // attributes. The returned root is not attached to anything, so the caller must add it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MeasureViews inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // The parent decides the flag: a non-null parent means attach, and null goes through the
        // same path as the one-argument overload.
        return inflate(inflater, parent, parent != null);
    }

    @NonNull
    public static MeasureViews inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent lets the inflater build LayoutParams for that parent's type. Passing
        // false makes inflate return the layout root itself rather than the parent, which bind
        // needs as its root.
        View root = inflater.inflate(R.layout.activity_hr_measure, parent, false);
        // If attachToParent is true and parent is null, addView throws NullPointerException. The
        // two-argument overload never does this, because it derives the flag from the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attaching, so if a view is missing the exception comes when the root
        // is already inside the parent.
        return bind(root);
    }

    /**
     * Works on any root inflated from this layout, including one inflated elsewhere. Each lookup
     * uses ViewBindings.findChildViewById, which searches below rootView rather than matching
     * rootView itself.
     */
    @NonNull
    public static MeasureViews bind(@NonNull View rootView) {
        // Each required view is looked up in turn; id names the one that was not found.
        int id;
        // Any break jumps past the constructor call to the throw below, with id still holding the
        // resource id that failed. Example: if R.id.divider is absent, the first two lookups
        // succeed, id is set to R.id.divider, the null check breaks, and the message ends with
        // that id's resource name.
        missingId: {
            id = R.id.bottom_scrollview;
            // A view found under this id but of another class throws ClassCastException here, not
            // the missing-view exception.
            ScrollView guideScrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
            if (guideScrollView == null) {
                break missingId;
            }
            id = R.id.cl_no_permission;
            FrameLayout guideNoPermissionView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (guideNoPermissionView == null) {
                break missingId;
            }
            id = R.id.divider;
            // The cast to View cannot fail, so any view with this id is accepted.
            View guideDividerView = (View) ViewBindings.findChildViewById(rootView, id);
            if (guideDividerView == null) {
                break missingId;
            }
            id = R.id.group_button;
            Group guideButtonGroup = (Group) ViewBindings.findChildViewById(rootView, id);
            if (guideButtonGroup == null) {
                break missingId;
            }
            id = R.id.group_hint;
            Group guideHintGroup = (Group) ViewBindings.findChildViewById(rootView, id);
            if (guideHintGroup == null) {
                break missingId;
            }
            id = R.id.group_measuring_1;
            Group guideMeasuringGroup = (Group) ViewBindings.findChildViewById(rootView, id);
            if (guideMeasuringGroup == null) {
                break missingId;
            }
            id = R.id.group_measuring_2;
            Group guideScanningGroup = (Group) ViewBindings.findChildViewById(rootView, id);
            if (guideScanningGroup == null) {
                break missingId;
            }
            id = R.id.group_progress;
            Group guideProgressGroup = (Group) ViewBindings.findChildViewById(rootView, id);
            if (guideProgressGroup == null) {
                break missingId;
            }
            id = R.id.guideMeasureView;
            // A custom widget class; the layout must declare exactly this class or a subclass for
            // the cast to pass.
            GuideMeasureWidget guideMeasureWidget = (GuideMeasureWidget) ViewBindings.findChildViewById(rootView, id);
            if (guideMeasureWidget == null) {
                break missingId;
            }
            id = R.id.heart_container;
            ConstraintLayout guideHeartContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (guideHeartContainer == null) {
                break missingId;
            }
            id = R.id.iv_back;
            ImageView guideBackView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (guideBackView == null) {
                break missingId;
            }
            id = R.id.iv_finger;
            ImageView guideFingerView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (guideFingerView == null) {
                break missingId;
            }
            id = R.id.iv_flash;
            ImageView guideFlashIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (guideFlashIcon == null) {
                break missingId;
            }
            id = R.id.iv_grid_wave;
            ImageView guideGridWaveView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (guideGridWaveView == null) {
                break missingId;
            }
            id = R.id.iv_heart_beat;
            ImageView guideHeartBeatView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (guideHeartBeatView == null) {
                break missingId;
            }
            id = R.id.iv_heart_bg;
            ImageView guideHeartBgView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (guideHeartBgView == null) {
                break missingId;
            }
            id = R.id.iv_sound;
            ImageView guideSoundIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (guideSoundIcon == null) {
                break missingId;
            }
            id = R.id.layer_flash;
            // Like the Groups, a Layer is looked up as a child view by its own id, apart from the
            // views it references.
            Layer guideFlashLayer = (Layer) ViewBindings.findChildViewById(rootView, id);
            if (guideFlashLayer == null) {
                break missingId;
            }
            id = R.id.layer_sound;
            Layer guideSoundLayer = (Layer) ViewBindings.findChildViewById(rootView, id);
            if (guideSoundLayer == null) {
                break missingId;
            }
            id = R.id.mask;
            ImageView guideFingerMaskView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (guideFingerMaskView == null) {
                break missingId;
            }
            id = R.id.preview;
            SurfaceView guidePreviewView = (SurfaceView) ViewBindings.findChildViewById(rootView, id);
            if (guidePreviewView == null) {
                break missingId;
            }
            id = R.id.progressBar;
            RingProgressBar guideProgressView = (RingProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (guideProgressView == null) {
                break missingId;
            }
            id = R.id.scrollView;
            ScrollView contentScrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
            if (contentScrollView == null) {
                break missingId;
            }
            id = R.id.spaceBottom;
            Space guideBottomSpace = (Space) ViewBindings.findChildViewById(rootView, id);
            if (guideBottomSpace == null) {
                break missingId;
            }
            id = R.id.spaceBottomLine;
            Space guideBottomDividerSpace = (Space) ViewBindings.findChildViewById(rootView, id);
            if (guideBottomDividerSpace == null) {
                break missingId;
            }
            id = R.id.space_progressbar;
            Space guideProgressSpace = (Space) ViewBindings.findChildViewById(rootView, id);
            if (guideProgressSpace == null) {
                break missingId;
            }
            id = R.id.tv_allow;
            DJRoundTextView guideAllowButton = (DJRoundTextView) ViewBindings.findChildViewById(rootView, id);
            if (guideAllowButton == null) {
                break missingId;
            }
            id = R.id.tv_bpm;
            TextView guideBpmUnitView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (guideBpmUnitView == null) {
                break missingId;
            }
            id = R.id.tv_bpm_value;
            TextView guideBpmValueView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (guideBpmValueView == null) {
                break missingId;
            }
            id = R.id.tv_hint;
            TextView guideHintView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (guideHintView == null) {
                break missingId;
            }
            id = R.id.tv_measure;
            TextView guideMeasureTitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (guideMeasureTitleView == null) {
                break missingId;
            }
            id = R.id.tv_measuring;
            TextView guideMeasuringLabelView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (guideMeasuringLabelView == null) {
                break missingId;
            }
            id = R.id.tv_start;
            ImageView guideStartButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (guideStartButton == null) {
                break missingId;
            }
            id = R.id.tv_tap;
            ImageView guideTapIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (guideTapIcon == null) {
                break missingId;
            }
            id = R.id.tv_tips;
            TextView guideTipView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (guideTipView == null) {
                break missingId;
            }
            id = R.id.wave_view;
            // The last lookup; reaching the constructor call means all thirty-six children were
            // found.
            WaveView guideWaveView = (WaveView) ViewBindings.findChildViewById(rootView, id);
            if (guideWaveView == null) {
                break missingId;
            }
            // The cast of rootView happens only here, after every lookup. A root of another class
            // passes all the child lookups and then throws ClassCastException. Arguments go in
            // constructor order.
            return new MeasureViews((ConstraintLayout) rootView, guideScrollView, guideNoPermissionView, guideDividerView, guideButtonGroup, guideHintGroup, guideMeasuringGroup, guideScanningGroup, guideProgressGroup, guideMeasureWidget, guideHeartContainer, guideBackView, guideFingerView, guideFlashIcon, guideGridWaveView, guideHeartBeatView, guideHeartBgView, guideSoundIcon, guideFlashLayer, guideSoundLayer, guideFingerMaskView, guidePreviewView, guideProgressView, contentScrollView, guideBottomSpace, guideBottomDividerSpace, guideProgressSpace, guideAllowButton, guideBpmUnitView, guideBpmValueView, guideHintView, guideMeasureTitleView, guideMeasuringLabelView, guideStartButton, guideTapIcon, guideTipView, guideWaveView);
        }
        // getResourceName gives the full package:type/entry name of the id. For an id with no name
        // it throws Resources.NotFoundException, which would take the place of the
        // NullPointerException below.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the resource name appended to whatever AppHelper.decodeString returns for
        // these arguments, and it is thrown as NullPointerException.
        throw new NullPointerException(AppHelper.decodeString("", "").concat(missingId));
    }
}
