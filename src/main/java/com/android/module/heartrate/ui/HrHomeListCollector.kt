/*
 * Collects the home view model's data flow and updates the list area on each emission. It shows or
 * hides the empty view, picks the empty-state message by counting records not marked deleted, and
 * changes the list container's top margin. collect suspends until the flow completes.
 */
package com.android.module.heartrate.ui

import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import com.android.module.heartrate.db.gen.HeartRateInfoDao
import heartrate.db.access.HeartRateDbHolder

class HrHomeListCollector(private val activity: HeartRateHomeActivity) {
    class HrHomeListEmitter(private val activity: HeartRateHomeActivity) : kotlinx.coroutines.flow.FlowCollector<List<*>?> {
        override suspend fun emit(value: List<*>?) {
            val binding = activity.binding
            // A null list and an empty list are both treated as having no items.
            val hasItems = !value.isNullOrEmpty()
            binding.emptyView.visibility = if (hasItems) android.view.View.GONE else android.view.View.VISIBLE
            if (!hasItems) {
                // Count the records that are not deleted to pick the empty-state text
                val queryBuilder = pm.g(HeartRateDbHolder.getDao().heartRateDao)
                queryBuilder.e(HeartRateInfoDao.Properties.IsDeleted.b(false))
                // A nonzero count of records that are not deleted selects the empty-data tip, and
                // a count of zero selects the create tip.
                binding.emptyText.setText(if (queryBuilder.b() != 0L) R.string.empty_list_tip_when_empty_data else R.string.empty_list_tip_when_create)
            }
            val layoutParams = binding.listContainer.layoutParams as android.view.ViewGroup.MarginLayoutParams
            layoutParams.topMargin = activity.resources.getDimensionPixelOffset(if (hasItems) R.dimen.dp_93 else R.dimen.dp_17)
            // Assigning the params back applies the margin change to the view.
            binding.listContainer.layoutParams = layoutParams
        }
    }

    suspend fun collect() {
        activity.viewModel.dataFlow.collect(HrHomeListEmitter(activity))
    }
}
