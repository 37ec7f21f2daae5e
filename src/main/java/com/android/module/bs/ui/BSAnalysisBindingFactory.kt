/*
 * Builds a FragmentBsAnalysisBinding from a fragment's inflated view, acting as a function from
 * Fragment to binding so BSAnalysisFragment can hand it to its binding delegate. A local lambda
 * looks up each required child by id. It returns either the finished binding or the id of the
 * first view it could not find, and invoke branches on which of the two came back. A missing view
 * ends in a NullPointerException whose message ends with that view's resource name, so the failure
 * points at the layout id.
 */
package com.android.module.bs.ui

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import com.android.framework.chart.PieChartLayout
import databinding.FragmentBsAnalysisBinding
import app.telemetry.AppHelper

class BSAnalysisBindingFactory : Function1<Fragment, FragmentBsAnalysisBinding> {
    override fun invoke(fragment: Fragment): FragmentBsAnalysisBinding {
        // requireView throws if the fragment has no view yet, so this must run only while the
        // fragment's view exists.
        val rootView = fragment.requireView()
        // Yields the binding, or the id of the first required view that is missing
        val mapViewId = my@{ rootView: View ->
            val averageValue =
                ViewBindings.findChildViewById<AppCompatTextView>(rootView, R.id.ac_tv_average)
                    ?: return@my R.id.ac_tv_average
            val averageValueValue =
                ViewBindings.findChildViewById<AppCompatTextView>(rootView, R.id.ac_tv_average_value)
                    ?: return@my R.id.ac_tv_average_value
            val maxValue = ViewBindings.findChildViewById<AppCompatTextView>(rootView, R.id.ac_tv_max)
                ?: return@my R.id.ac_tv_max
            val maxValueValue =
                ViewBindings.findChildViewById<AppCompatTextView>(rootView, R.id.ac_tv_max_value)
                    ?: return@my R.id.ac_tv_max_value
            val minValue = ViewBindings.findChildViewById<AppCompatTextView>(rootView, R.id.ac_tv_min)
                ?: return@my R.id.ac_tv_min
            val minValueValue =
                ViewBindings.findChildViewById<AppCompatTextView>(rootView, R.id.ac_tv_min_value)
                    ?: return@my R.id.ac_tv_min_value
            val cl_top = ViewBindings.findChildViewById<ConstraintLayout>(rootView, R.id.cl_top)
                ?: return@my R.id.cl_top
            val dividerOnChart = ViewBindings.findChildViewById<View>(rootView, R.id.divider_on_chart)
                ?: return@my R.id.divider_on_chart
            val pcl = ViewBindings.findChildViewById<PieChartLayout>(rootView, R.id.pcl)
                ?: return@my R.id.pcl
            // The root must itself be a ConstraintLayout; otherwise this cast throws
            // ClassCastException instead of the missing-view error.
            return@my FragmentBsAnalysisBinding(
                rootView as ConstraintLayout,
                averageValueValue,
                maxValueValue,
                minValueValue,
                dividerOnChart,
                pcl
            )
        }
        val viewId = mapViewId.invoke(rootView)
        if (viewId is FragmentBsAnalysisBinding) {
            return viewId
        } else {
            val resources = rootView.resources
            // Only an Int can reach here, because the lambda yields either the binding or an id;
            // getResourceName turns that id into the full package:type/entry name for the message.
            val viewName = resources.getResourceName(viewId as Int)
            throw NullPointerException(AppHelper.decodeString("", "") + viewName)
        }
    }
}
