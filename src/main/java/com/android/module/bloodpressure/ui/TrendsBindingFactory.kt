/*
 * Builds a TrackerChartBinding from a fragment's existing view, and serves as the binding factory
 * for BPTrendsFragment. Each child is looked up by id in a fixed order inside a run block, and the
 * first id that is missing exits the block. The id variable always holds the id being looked up,
 * so after an early exit it names the missing view, which is reported in a NullPointerException.
 * The add and delete icons, cl_data and cv_tcl are only checked for presence and are not passed to
 * the binding.
 */
package com.android.module.bloodpressure.ui

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.helper.widget.Layer
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import binding.TrackerChartBinding
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import com.android.module.bp.views.chart.TrackerChartLayout
import app.common.decodeString

class TrendsBindingFactory: (Fragment) -> ViewBinding {

    override fun invoke(fragment: Fragment): ViewBinding {
        // requireView throws IllegalStateException if the fragment's view has not been created yet
        // or has already been destroyed.
        val view = fragment.requireView()

        // The id of the view being looked up is kept so a missing one can be reported
        var id = R.id.ac_iv_add
        run {
            ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@run
            id = R.id.ac_iv_delete
            ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@run
            id = R.id.ac_tv_date
            val acTvDate = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
            id = R.id.ac_tv_diastolic
            val acTvDiastolic = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
            id = R.id.ac_tv_pulse
            val acTvPulse = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
            id = R.id.ac_tv_stage
            val acTvStage = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
            id = R.id.ac_tv_systolic
            val acTvSystolic = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
            id = R.id.ac_tv_tag
            val acTvTag = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
            id = R.id.btn_delete
            val btnDelete = ViewBindings.findChildViewById<Layer>(view, id) ?: return@run
            id = R.id.cl_bottom
            val clBottom = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
            id = R.id.cl_data
            ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
            id = R.id.cv_tcl
            ViewBindings.findChildViewById<CardView>(view, id) ?: return@run
            id = R.id.tcl
            val tcl = ViewBindings.findChildViewById<TrackerChartLayout>(view, id) ?: return@run
            id = R.id.v_line
            val vLine = ViewBindings.findChildViewById<View>(view, id) ?: return@run

            // A successful lookup returns here. The root is cast to ConstraintLayout, so a layout
            // with a different root type would throw ClassCastException.
            return TrackerChartBinding(
                view as ConstraintLayout,
                acTvDate,
                acTvDiastolic,
                acTvPulse,
                acTvStage,
                acTvSystolic,
                acTvTag,
                btnDelete,
                clBottom,
                tcl,
                vLine
            )
        }
        // This point is reached only by an early exit, so id is the view that was not found.
        val resourceName = view.resources.getResourceName(id)
        // The exception message is the decoded prefix followed by the missing view's full resource
        // name.
        throw NullPointerException(decodeString("", "") + resourceName)
    }
}
