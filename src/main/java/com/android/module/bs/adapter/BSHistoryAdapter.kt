/*
 * Binds each SyncRecord into one history row: the record's type indexes the Conditions values, an
 * availability check may swap that condition for DEFAULT, and Stages.getStageInfo turns the score
 * and chosen condition into a color and stage name. The row then shows the value, the unit from
 * global preferences, the date, the condition label and an optional tag. The delete button and the
 * row itself each pass the adapter and record to an action object.
 */
package com.android.module.bs.adapter

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.conditions.ShowAlertAction
import app.conditions.ShowDialogAction
import app.prefs2.SyncRecord
import app.settings3.GlobalPrefs
import app.telemetry.AppHelper.ceilToInt
import app.telemetry.AppHelper.dpToPx
import app.telemetry.AppHelper.spToPx
import app.ui.util.autoSizeText
import app.util.DeviceCheck
import app.view.util.setOnClickWithTrigger
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import com.android.module.bs.data.BSUnit
import com.android.module.bs.data.Conditions
import com.android.module.bs.data.Stages
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import glucose.units.buildDescription
import glucose.units.formatDate
import glucose.units.toDisplayValue

class BSHistoryAdapter(val fragment: FragmentActivity, list: List<SyncRecord>) :
    BaseQuickAdapter<SyncRecord, BaseViewHolder>(R.layout.item_bs_history, list) {
    /**
     * Cached once per adapter; item.type is used as an index into it, so it must lie between zero
     * and the count of Conditions minus one, or convert throws.
     */
    val conditionValues = Conditions.values()
    override fun convert(holder: BaseViewHolder, item: SyncRecord) {
        val conditions = conditionValues[item.type]
        // Fall back to DEFAULT unless the condition is listed with a true flag
        val bsUnlock = Conditions.availability().firstOrNull { it.second == conditions }
        val finalCon = if (bsUnlock != null && bsUnlock.first) conditions else Conditions.DEFAULT
        // The stage uses finalCon, but the condition label below uses the record's own condition,
        // so a record whose condition is not enabled is staged with DEFAULT ranges yet still
        // labelled with its own condition.
        val stageInfo = Stages.getStageInfo(item.score, finalCon)

        holder.setBackgroundRes(R.id.v_line, stageInfo.stageColor)
        holder.setText(R.id.ac_tv_bs, item.score.toDisplayValue().toString())

        // The unit comes from the global preference rather than the record, so every row shows the
        // currently chosen unit.
        holder.setText(R.id.ac_tv_unit, BSUnit.values()[GlobalPrefs.bsUnit].nameId)
        val stageTv = holder.getView<TextView>(R.id.ac_tv_stage)
        val stageStr = fragment.getString(stageInfo.stageName)
        holder.setText(R.id.ac_tv_stage, stageStr)

        // Width budget is the screen width minus fixed sp and dp amounts, each rounded up; the
        // stage label shrinks from 20sp until it fits.
        val maxWidth = DeviceCheck.getScreenWidth() - 30.spToPx().ceilToInt() - 28.spToPx()
            .ceilToInt() - 119.dpToPx().ceilToInt()
        stageTv.autoSizeText(20.spToPx(), maxWidth)

        holder.setText(
            R.id.ac_tv_date,
            item.createTime.formatDate(false, false, "")
        )
        holder.setText(R.id.ac_tv_condition, conditions.getConditionString(fragment))
        // setGone shows the tag only when a description exists and removes it from layout
        // otherwise.
        holder.setGone(R.id.ac_tv_tag, item.buildDescription(mContext) != null)
        holder.setText(R.id.ac_tv_tag, item.buildDescription(mContext) ?: "")

        holder.getView<View>(R.id.btn_delete).setOnClickWithTrigger(ShowDialogAction(this, item))
        holder.itemView.setOnClickWithTrigger(ShowAlertAction(this, item))
    }

}
