/*
 * Collects the view model's data list and switches the BMI home layout between its empty and
 * filled states. An empty or null list shows the tab container and a no-data hint, and a non-empty
 * list hides them. The divider's top margin follows the same state. collectEmptyState suspends
 * until the flow completes or the coroutine is cancelled.
 */
package com.android.module.bmi.ui

import android.view.View
import android.view.ViewGroup
import app.database.AppDatabaseHolder
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import kotlinx.coroutines.flow.FlowCollector

class EmptyStateCollector(private val activity: BmiHomeActivity) {
    suspend fun collectEmptyState() {
        activity.viewModel.dataFlow.collect(EmptyStateEmitter(activity))
    }

    private class EmptyStateEmitter(private val activity: BmiHomeActivity) : FlowCollector<List<Any>?> {
        override suspend fun emit(value: List<Any>?) {
            val binding = activity.binding

            binding.tabContainer.visibility = if (value.isNullOrEmpty()) View.VISIBLE else View.GONE
            // The subtitle is only set for an empty list, and is left unchanged otherwise.
            if (value.isNullOrEmpty()) {
                binding.subtitleText.setText(
                        if (AppDatabaseHolder.isBodyFatMode()) R.string.body_noData_bodyfat_des else R.string.body_noData_bmi_des,
                )
            }
            val params = binding.divider.layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = activity.resources.getDimensionPixelOffset(if (value.isNullOrEmpty()) R.dimen.dp_17 else R.dimen.dp_93)
            // Reassigning layoutParams applies the changed margin.
            binding.divider.layoutParams = params
        }
    }
}
