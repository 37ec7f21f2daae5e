/*
 * Builds a MeasureViews binding for the measuring screen. It gets a root view from a_2.d given the
 * activity, then looks up each child by resource id. The children are passed in a fixed order to
 * the MeasureViews constructor. Any missing id aborts the whole binding with a
 * NullPointerException that names that id's resource, so the layout and this list must stay in
 * step. A few ids are looked up only to prove they exist and are not handed on.
 */
package com.android.module.heartrate.ui

import android.view.SurfaceView
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.Space
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.constraintlayout.helper.widget.Layer
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.viewbinding.ViewBindings
import app.telemetry.AppHelper
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import com.android.framework.view.ImmersiveView
import com.android.framework.view.RingProgressBar
import com.android.framework.widget.roundview.DJRoundTextView
import com.android.framework.widget.roundview.DJRoundView
import com.android.module.heartrate.guide.GuideMeasureWidget
import com.android.module.heartrate.wave.WaveView
import databinding.MeasureViews

/**
 * Function object from activity to binding, usable wherever a (ComponentActivity) -> MeasureViews
 * is expected. Each call does a fresh set of lookups and returns a new MeasureViews.
 */
class MeasureViewsBinding : (ComponentActivity) -> MeasureViews {
    override fun invoke(activity: ComponentActivity): MeasureViews {
        // findChildViewById searches only root's children and their descendants, and it returns
        // null when root is not a ViewGroup. The local helper below turns every such null into an
        // exception.
        val root = androidx.compose.animation.a_2.d("", "", activity, activity)

        // Looks up a required child view; a missing one fails with its resource name.
        fun <T : View> required(id: Int): T =
            ViewBindings.findChildViewById<T>(root, id)
                ?: throw NullPointerException(AppHelper.decode("", "") + root.resources.getResourceName(id))

        // bottom_container is checked for presence only; the view itself is not passed to
        // MeasureViews.
        required<ConstraintLayout>(R.id.bottom_container)
        // Lookups run top to bottom, so the first missing id in this list is the one reported.
        val guideScrollView = required<ScrollView>(R.id.bottom_scrollview)
        val guideNoPermissionView = required<FrameLayout>(R.id.cl_no_permission)
        val guideDividerView = required<View>(R.id.divider)
        val guideButtonGroup = required<Group>(R.id.group_button)
        val guideHintGroup = required<Group>(R.id.group_hint)
        // group_measuring_1 becomes the measuring group and group_measuring_2 the scanning group.
        // Keep this pairing if the constructor order changes.
        val guideMeasuringGroup = required<Group>(R.id.group_measuring_1)
        val guideScanningGroup = required<Group>(R.id.group_measuring_2)
        val guideProgressGroup = required<Group>(R.id.group_progress)
        val guideMeasureWidget = required<GuideMeasureWidget>(R.id.guideMeasureView)
        val guideHeartContainer = required<ConstraintLayout>(R.id.heart_container)
        // immersiveView, like bottom_container, is only checked for presence.
        required<ImmersiveView>(R.id.immersiveView)
        val guideBackView = required<ImageView>(R.id.iv_back)
        val guideFingerView = required<ImageView>(R.id.iv_finger)
        val guideFlashIcon = required<ImageView>(R.id.iv_flash)
        val guideGridWaveView = required<ImageView>(R.id.iv_grid_wave)
        val guideHeartBeatView = required<ImageView>(R.id.iv_heart_beat)
        val guideHeartBgView = required<ImageView>(R.id.iv_heart_bg)
        val guideSoundIcon = required<ImageView>(R.id.iv_sound)
        val guideFlashLayer = required<Layer>(R.id.layer_flash)
        val guideSoundLayer = required<Layer>(R.id.layer_sound)
        val guideFingerMaskView = required<ImageView>(R.id.mask)
        // pointView is another presence-only check.
        required<DJRoundView>(R.id.pointView)
        val guidePreviewView = required<SurfaceView>(R.id.preview)
        val guideProgressView = required<RingProgressBar>(R.id.progressBar)
        // This is the content scrollView, distinct from bottom_scrollview above. It is passed
        // right after the progress bar.
        val contentScrollView = required<ScrollView>(R.id.scrollView)
        val guideBottomSpace = required<Space>(R.id.spaceBottom)
        val guideBottomDividerSpace = required<Space>(R.id.spaceBottomLine)
        val guideProgressSpace = required<Space>(R.id.space_progressbar)
        // tv_1, tv_2 and tv_permission_guide below are presence-only checks; none of them reaches
        // MeasureViews.
        required<TextView>(R.id.tv_1)
        required<TextView>(R.id.tv_2)
        val guideAllowButton = required<DJRoundTextView>(R.id.tv_allow)
        val guideBpmUnitView = required<TextView>(R.id.tv_bpm)
        val guideBpmValueView = required<TextView>(R.id.tv_bpm_value)
        val guideHintView = required<TextView>(R.id.tv_hint)
        val guideMeasureTitleView = required<TextView>(R.id.tv_measure)
        val guideMeasuringLabelView = required<TextView>(R.id.tv_measuring)
        required<TextView>(R.id.tv_permission_guide)
        val guideStartButton = required<ImageView>(R.id.tv_start)
        val guideTapIcon = required<ImageView>(R.id.tv_tap)
        val guideTipView = required<TextView>(R.id.tv_tips)
        val guideWaveView = required<WaveView>(R.id.wave_view)

        // Argument order must match the MeasureViews constructor exactly. Because the
        // presence-only views are skipped, positions here do not line up with the lookup list. The
        // cast throws ClassCastException if the root is not a ConstraintLayout.
        return MeasureViews(
            root as ConstraintLayout,
            guideScrollView,
            guideNoPermissionView,
            guideDividerView,
            guideButtonGroup,
            guideHintGroup,
            guideMeasuringGroup,
            guideScanningGroup,
            guideProgressGroup,
            guideMeasureWidget,
            guideHeartContainer,
            guideBackView,
            guideFingerView,
            guideFlashIcon,
            guideGridWaveView,
            guideHeartBeatView,
            guideHeartBgView,
            guideSoundIcon,
            guideFlashLayer,
            guideSoundLayer,
            guideFingerMaskView,
            guidePreviewView,
            guideProgressView,
            contentScrollView,
            guideBottomSpace,
            guideBottomDividerSpace,
            guideProgressSpace,
            guideAllowButton,
            guideBpmUnitView,
            guideBpmValueView,
            guideHintView,
            guideMeasureTitleView,
            guideMeasuringLabelView,
            guideStartButton,
            guideTapIcon,
            guideTipView,
            guideWaveView,
        )
    }
}
