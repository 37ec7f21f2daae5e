/*
 * Lets the adapter match condition rows across list updates, so that only rows whose open flag or
 * Conditions object changed are redrawn.
 */
package app.conditions

import com.android.module.bs.data.Conditions
import com.chad.library.adapter.base.diff.BaseQuickDiffCallback

class ConditionsDiffCallback(list: java.util.ArrayList<Pair<Boolean, Conditions>>) :
    BaseQuickDiffCallback<Pair<Boolean, Conditions>>(list) {
    override fun areItemsTheSame(oldItem: Pair<Boolean, Conditions>, newItem: Pair<Boolean, Conditions>): Boolean {
        // Identity and open flag together decide sameness, so toggling a row makes it a new item
        // rather than a changed one.
        return oldItem.first == newItem.first && oldItem.second === newItem.second
    }

    override fun areContentsTheSame(oldItem: Pair<Boolean, Conditions>, newItem: Pair<Boolean, Conditions>): Boolean {
        return (oldItem.first == newItem.first
            && oldItem.second === newItem.second
            && oldItem.second.nameId == newItem.second.nameId
            && oldItem.second.conditionRange == newItem.second.conditionRange)
    }
}
