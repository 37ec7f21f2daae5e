/*
 * Refresh handler that flips a condition row's open flag, rebuilds the row list through
 * Conditions, and submits it to the adapter as a diff.
 */
package app.conditions

import android.view.View
import com.android.module.bs.adapter.StageRangeAdapter
import com.android.module.bs.data.Conditions

class ConditionsRefreshAction(
        private val item: Pair<Boolean, Conditions>, private val adapter: StageRangeAdapter
    ) : Function1<View?, Unit> {
        override operator fun invoke(view: View?) {

            val exp = !item.first
            val condition = item.second
            val modified = Conditions.parseOpenStates(Conditions.updateOpenState(exp, condition)) as java.util.ArrayList<Pair<Boolean, Conditions>>
            adapter.setNewDiffData(ConditionsDiffCallback(modified))
        }
    }
