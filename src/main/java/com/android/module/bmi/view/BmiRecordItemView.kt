/*
 * Inflates the BMI record layout as this view's single child and builds a BmiRecordBinding by
 * checking each required child view in turn. If any child is absent, construction fails with a
 * NullPointerException whose message ends with that child's resource name. The nested
 * RecordAdapter shows a list of values as plain text in note rows.
 */
package com.android.module.bmi.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.helper.widget.Layer
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import ui.binding.BmiRecordBinding
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import com.android.framework.widget.NoTouchRecyclerView
import com.android.module.bmi.db.BMIDataBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class BmiRecordItemView(context: Context,attrs: AttributeSet?) : ConstraintLayout(context,attrs) {
    val binding: BmiRecordBinding
    var onDeleted: ((BMIDataBean) -> Unit)? = null

    init {
        // The layout is inflated without attaching, then added once by addView, so this
        // ConstraintLayout holds exactly one child that contains every looked-up view.
        val root = LayoutInflater.from(context).inflate(R.layout.layout_bmi_record, this, false)
        addView(root)
        // Each required child is looked up in turn; missingId names the one that was not found
        var missingId = R.id.bmi_info_scroller
        val bound: BmiRecordBinding? = run {
            // The scroller and the delete icon are checked but not kept in the binding, so the
            // layout must still contain both or binding fails.
            if (ViewBindings.findChildViewById<HorizontalScrollView>(root, R.id.bmi_info_scroller) == null) return@run null
            missingId = R.id.btn_delete
            val btnDelete = ViewBindings.findChildViewById<Layer>(root, R.id.btn_delete) ?: return@run null
            missingId = R.id.divider
            val divider = ViewBindings.findChildViewById<View>(root, R.id.divider) ?: return@run null
            missingId = R.id.indicator
            val indicator = ViewBindings.findChildViewById<View>(root, R.id.indicator) ?: return@run null
            missingId = R.id.iv_delete
            if (ViewBindings.findChildViewById<ImageView>(root, R.id.iv_delete) == null) return@run null
            missingId = R.id.rv_tags
            val rvTags = ViewBindings.findChildViewById<NoTouchRecyclerView>(root, R.id.rv_tags) ?: return@run null
            missingId = R.id.tv_bmi
            val tvBmi = ViewBindings.findChildViewById<TextView>(root, R.id.tv_bmi) ?: return@run null
            missingId = R.id.tv_height
            val tvHeight = ViewBindings.findChildViewById<TextView>(root, R.id.tv_height) ?: return@run null
            missingId = R.id.tv_time
            val tvTime = ViewBindings.findChildViewById<TextView>(root, R.id.tv_time) ?: return@run null
            missingId = R.id.tv_unit
            val tvUnit = ViewBindings.findChildViewById<TextView>(root, R.id.tv_unit) ?: return@run null
            missingId = R.id.tv_value
            val tvValue = ViewBindings.findChildViewById<TextView>(root, R.id.tv_value) ?: return@run null
            // The root is cast to ConstraintLayout, so the layout's top element must be one, or a
            // ClassCastException is thrown here.
            BmiRecordBinding(root as ConstraintLayout, btnDelete, divider, indicator, rvTags, tvBmi, tvHeight, tvTime, tvUnit, tvValue)
        }
        // missingId is set just before each lookup, so it names the first failing one; for
        // example, a layout without tv_time returns null at that step with missingId still
        // R.id.tv_time.
        binding = bound ?: throw NullPointerException(ij.a_2.k("", "") + root.resources.getResourceName(missingId))
    }

    /**
     * data may be null; each item is expected to be a String.
     */
    class RecordAdapter(data: List<Any>?) : BaseQuickAdapter<Any,BaseViewHolder>(R.layout.item_note, data){
        public override fun convert(holder: BaseViewHolder, item: Any?) {
            // A non-String item throws ClassCastException here, and a null item leaves the row
            // empty.
            val td = item as String?
            (holder.itemView as? TextView)?.text = td
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
