/*
 * Shows the heart-rate measurement tips as a numbered list. initData resolves the RecyclerView
 * through a lazy binding on the fragment's root view and adds a spacing decoration. It then
 * attaches an adapter whose data is a lazily built list of three tip string ids. Each row shows
 * its 1-based position and the tip string parsed as HTML.
 */
package com.android.module.heartrate.guide

import android.graphics.Paint
import android.text.Html
import androidx.compose.ui.graphics.i_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.base.BaseFragment
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import databinding.InstructionBinding
import app.util.SpacingItemDecoration

class HrInstructionFragment : BaseFragment() {

    private val bindingLazy = lazy {
        // Reads rootView on first access, so bindingLazy must not be read before the base class
        // has created the view; a missing rv_list throws NullPointerException.
        val rootView = rootView
        val rvList = ViewBindings.findChildViewById<RecyclerView>(rootView, R.id.rv_list)
            ?: throw NullPointerException(ij.a_2.k("", "") + rootView.resources.getResourceName(R.id.rv_list))
        InstructionBinding(rootView as ConstraintLayout, rvList)
    }

    /**
     * TipIdsProvider is a Function0, so it is passed straight to lazy and runs once, on the first
     * read.
     */
    private val tipIds by lazy(TipIdsProvider)

    override fun getLayoutId(): Int {
        return R.layout.fragment_hr_instruction
    }

    override fun initData() {
        val binding = bindingLazy.value
        val rvList = binding.rv_list

        val mockContext = hostActivity
        rvList.setLayoutManager(LinearLayoutManager(mockContext))
        val resources = resources

        // dp_23 becomes the top spacing, dp_30 the bottom spacing and dp_19 the divider size,
        // while the left, right and divider insets stay 0.
        val offsetFront = resources.getDimensionPixelOffset(R.dimen.dp_19)
        val offsetTop = resources.getDimensionPixelOffset(R.dimen.dp_23)
        val offsetEnd = resources.getDimensionPixelOffset(R.dimen.dp_30)

        val itemDecoration = SpacingItemDecoration(0)
        itemDecoration.leftSpacing = 0
        itemDecoration.topSpacing = offsetTop
        itemDecoration.rightSpacing = 0
        itemDecoration.bottomSpacing = offsetEnd
        itemDecoration.dividerInsetStart = 0
        itemDecoration.dividerInsetEnd = 0
        // 颜色变化时才更新画笔
        if (itemDecoration.drawDividers != 0) {
            itemDecoration.drawDividers = 0
            if (itemDecoration.dividerPaint == null) {
                itemDecoration.dividerPaint = Paint().apply { isAntiAlias = true }
            }
            itemDecoration.dividerPaint!!.color = itemDecoration.drawDividers
        }
        itemDecoration.dividerSize = offsetFront
        itemDecoration.excludedPositions = null

        rvList.addItemDecoration(itemDecoration)

        val adapter = MyAdapter()
        rvList.setAdapter(adapter)
    }

    /**
     * tipIds is read when the adapter is constructed, which builds the list at that point if it
     * does not exist yet.
     */
    inner class MyAdapter() : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_hr_instuction, tipIds) {

        override fun convert(holder: BaseViewHolder, item: Int?) {
            if (item != null) {
                // getAdapterPosition is 0-based, so the first tip is labelled 1 and the second 2.
                val positionEx = holder.getAdapterPosition() + 1

                val displayStr = positionEx.toString()
                holder.setText(R.id.tv_index, displayStr)

                val string = getString(item)
                // Parsed as HTML so that markup inside the tip strings is rendered as styled text
                // instead of shown as raw tags.
                val textSpan = Html.fromHtml(string)
                holder.setText(R.id.tv_tips, textSpan)
            }
        }
    }

    object TipIdsProvider : Function0<List<Int>> {
        override fun invoke(): List<Int> {
            // The array order is the display order: hr_guide_tips1 shows as item 1, hr_guide_tips3
            // as item 3.
            val ids: List<Int> = i_2.x(arrayOf(R.string.hr_guide_tips1, R.string.hr_guide_tips2, R.string.hr_guide_tips3))
            return ids
        }
    }
}
