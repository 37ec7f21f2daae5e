/*
 * Click handler that stores the tapped condition as the adapter's selection, rebinds every row
 * against it, then passes the condition to the adapter's click callback.
 */
package app.conditions

import android.view.View
import com.android.module.bs.adapter.ConditionAdapter
import com.android.module.bs.data.Conditions

class SetConditionsAction(
    private val adapter: ConditionAdapter,
    private val conditions: Conditions
): (View) -> Unit {
    override fun invoke(view: View) {
        adapter.selectedCondition = conditions
        adapter.notifyDataSetChanged()
        adapter.onConditionClick(conditions)
    }
}
