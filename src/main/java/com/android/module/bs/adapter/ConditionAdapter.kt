/*
 * Shows a list of conditions with one marked as selectedCondition, which gets a highlight text
 * color, a checked icon and a colored background while the others get black text, an unchecked
 * drawable and a transparent background. selectedCondition is mutable, so rows only reflect a new
 * selection once they are rebound. Each row's click hands the adapter and its condition to
 * SetConditionsAction.
 */
package com.android.module.bs.adapter

import android.content.Context
import android.graphics.Color
import androidx.fragment.app.FragmentActivity
import app.conditions.SetConditionsAction
import app.dispatch2.FontLoader
import app.view.util.setOnClickWithTrigger
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import com.android.module.bs.data.Conditions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class ConditionAdapter(
    context: FragmentActivity, selectedCondition: Conditions,
    val conditionList: List<Conditions>,
    val onConditionClick: (Conditions) -> Unit
) :
    BaseQuickAdapter<Conditions, BaseViewHolder>(R.layout.item_condition, conditionList) {
    val context: Context = context
    var selectedCondition: Conditions = selectedCondition
    /**
     * Each visual property is set in both branches because holders are recycled; leaving one out
     * would keep a stale highlight on an unselected row.
     */
    override fun convert(holder: BaseViewHolder, item: Conditions) {
        holder.setText(R.id.ac_tv_title, item.nameId)
        holder.setTextColor(
            R.id.ac_tv_title,
            if (item == selectedCondition) FontLoader.ColorCompat.getColor(
                context.resources,
                R.color.condition_selected_text,
                null
            ) else Color.BLACK
        )
        holder.setImageResource(
            R.id.ac_iv_check,
            if (item == selectedCondition) R.drawable.ic_icon_checked else R.drawable.bg_condition_unchecked
        )
        holder.setBackgroundRes(
            R.id.cl_item,
            if (item == selectedCondition) R.color.condition_selected_bg else android.R.color.transparent
        )
        holder.itemView.setOnClickWithTrigger(SetConditionsAction(this, item))
    }
}
