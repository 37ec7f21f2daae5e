/*
 * Any item of the menu does the same thing: each condition's range is set back to its suggestion,
 * then the list is rebuilt, and the click is always reported as handled.
 */
package androidx.fragment.app

import android.view.MenuItem
import androidx.appcompat.widget.PopupMenu
import com.android.module.bs.adapter.StageRangeAdapter
import com.android.module.bs.data.Conditions
import com.android.module.bs.ui.StageRangeActivity
import databinding.ActivityStageRangeBinding

/** Menu of the blood sugar stage range screen (reset_stage_menu): every condition gets its suggested range back. */
class e_2(private val activity: StageRangeActivity, private val binding: ActivityStageRangeBinding) :
    PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        for (condition in Conditions.values()) {
            condition.setConditionRange(condition.suggestConditionRange)
        }
        // A new adapter over a fresh copy of the available conditions makes the rows show the
        // ranges just written.
        binding.rvStageRange.adapter = StageRangeAdapter(activity, binding.rvStageRange, ArrayList(Conditions.availability()))
        return true
    }
}
