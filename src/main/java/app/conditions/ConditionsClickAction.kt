package app.conditions

import android.view.View
import com.android.module.bs.adapter.StageRangeAdapter
import com.android.module.bs.data.Conditions

class ConditionsClickAction(
        private val item: Pair<Boolean, Conditions>, private val adapter: StageRangeAdapter
    ) : Function1<View?, Unit> {

        override operator fun invoke(view: View?) {

            val exp = !item.first
            val condition = item.second
            val modified = Conditions.appendAndReturn(Conditions.getAndAppend(exp, condition))
            adapter.setNewDiffData(ConditionsDiffCallback(modified))
        }
    }
