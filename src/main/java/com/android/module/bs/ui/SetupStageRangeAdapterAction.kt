/*
 * Resets every condition's range to its suggested range, then attaches a StageRangeAdapter built
 * from the available conditions to the activity's recycler view.
 */
package com.android.module.bs.ui

import com.android.module.bs.adapter.StageRangeAdapter
import com.android.module.bs.data.Conditions
import databinding.ActivityStageRangeBinding

class SetupStageRangeAdapterAction(private val binding: ActivityStageRangeBinding, private val activity: StageRangeActivity) : () -> Unit {

    override fun invoke() {
        for (condition in Conditions.values()) {
            // This reset runs before the adapter is built, so the adapter below sees the suggested
            // ranges.
            condition.conditionRange = condition.suggestConditionRange
        }
        val recyclerView = binding.recyclerView
        recyclerView.adapter = StageRangeAdapter(activity, recyclerView, ArrayList(Conditions.availability()))
    }

}
