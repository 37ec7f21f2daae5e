/*
 * Bottom-sheet dialog that explains heart-rate types for one record. The binding is inflated at
 * construction and attached in onCreate. There a vertical list gets spacing and the adapter, and
 * the close button dismisses through a debounced click. The adapter's initial data is produced
 * from the passed record, and each row fills an indicator colour, a name and a description.
 */
package com.android.module.heartrate.ui

import android.os.Bundle
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import databinding.DialogHrTypeBinding
import app.ui.ExpandedBottomSheetDialog
import app.util.SpacingItemDecoration
import app.util.setOnDebouncedClickListener

/**
 * 心率类型说明弹窗。
 *
 * - RecyclerView 展示类型列表（颜色 + 名称 + 描述）。
 * - 关闭按钮。
 *
 * @param activity 宿主 Activity
 * @param info 当前心率记录
 */
internal class HrTypeDialog(
    activity: com.android.module.heartrate.ui.AddHrDataActivity,
    private val info: com.android.module.heartrate.db.HeartRateInfo,
) : ExpandedBottomSheetDialog(activity) {

    private val binding: DialogHrTypeBinding

    /**
     * Inflating at construction lets onCreate use the binding directly, with no null checks.
     */
    init {
        binding = DialogHrTypeBinding.inflate(layoutInflater)
    }

    private val adapter = HrTypeAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val lm = androidx.recyclerview.widget.LinearLayoutManager(context)
        binding.rvList.layoutManager = lm
        // dp_18 becomes the divider size and dp_35 the bottom spacing per item; every other
        // spacing and inset is zero.
        val divider = context.resources.getDimensionPixelOffset(R.dimen.dp_18)
        val divider0 = context.resources.getDimensionPixelOffset(R.dimen.dp_35)
        binding.rvList.addItemDecoration(
            SpacingItemDecoration(0).apply {
                leftSpacing = 0
                topSpacing = 0
                rightSpacing = 0
                bottomSpacing = divider0
                dividerInsetStart = 0
                dividerInsetEnd = 0
                drawDividers = 0
                dividerSize = divider
                excludedPositions = null
            }
        )
        binding.rvList.adapter = adapter
        binding.tvOk.setOnDebouncedClickListener { dismiss() }
    }

    /**
     * 类型列表适配器。
     */
    internal inner class HrTypeAdapter :
        com.chad.library.adapter.base.BaseQuickAdapter<com.android.framework.model.SliceInfo, com.chad.library.adapter.base.BaseViewHolder>(
            R.layout.item_hr_type,
            androidx.activity.q_2.Q(info),
        ) {
        /**
         * Null items are skipped; the description gets a string resource appended after a space.
         */
        override fun convert(holder: com.chad.library.adapter.base.BaseViewHolder, item: com.android.framework.model.SliceInfo?) {
            item?.let {
                holder.getView<android.view.View>(R.id.indicator).setBackgroundColor(it.color)
                holder.setText(R.id.tv_status, it.name)
                holder.setText(
                    R.id.tv_desc,
                    "${it.desc} ${this@HrTypeDialog.context.resources.getString(2131951805)}"
                )
            }
        }
    }
}
