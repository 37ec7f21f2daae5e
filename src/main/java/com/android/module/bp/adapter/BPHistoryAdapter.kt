/*
 * Binds each BPRecord to a history row: a stage colour bar, systolic, diastolic and pulse values,
 * stage name, date and an optional tag. The stage comes from FormatUtils.getStages, and the delete
 * button and the row itself each get a click action built from this adapter and the record.
 */
package com.android.module.bp.adapter

import androidx.fragment.app.o_2
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import app.view.util.setOnClickWithTrigger
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import app.bp.history.ShowAlertAction
import app.bp.history.ShowDialogAction
import prefs.BPRecord
import app.stages.FormatUtils

class BPHistoryAdapter(val context: o_2, data: List<BPRecord>) : BaseQuickAdapter<BPRecord, BaseViewHolder>(R.layout.item_bp_history, data) {

    public override fun convert(holder: BaseViewHolder, item: BPRecord) {
        holder.setBackgroundRes(R.id.v_line, FormatUtils.getStages(item).chartStageColor)
        holder.setText(R.id.ac_tv_systolic, "${item.systolic}")
        holder.setText(R.id.ac_tv_diastolic, "${item.diastolic}")
        holder.setText(R.id.ac_tv_pulse, FormatUtils.formatIndexLabel(item.pulse, context))
        val stage = FormatUtils.getStages(item)
        holder.setText(R.id.ac_tv_stage, context.getString(stage.stageName))
        holder.setText(R.id.ac_tv_date, FormatUtils.formatDate(item.time, false, false, ""))
        // With BaseViewHolder.setGone, true means visible, so the tag shows only when
        // buildStageText returns non-null text.
        holder.setGone(R.id.ac_tv_tag, FormatUtils.buildStageText(item, mContext) != null)
        holder.setText(R.id.ac_tv_tag, FormatUtils.buildStageText(item, mContext) ?: "")
        // The delete button and the whole row get separate handlers: ShowDialogAction for the
        // button and ShowAlertAction for the row.
        setOnClickWithTrigger(holder.getView(R.id.btn_delete), ShowDialogAction(this, item))
        setOnClickWithTrigger(holder.itemView, ShowAlertAction(this, item))
    }
}
