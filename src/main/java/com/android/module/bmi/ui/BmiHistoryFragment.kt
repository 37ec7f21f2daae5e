/*
 * Shows the stored BMI records as a vertical list that follows the activity-scoped MainViewModel's
 * dataFlow. initView sets up the RecyclerView's layout manager, spacing decoration and adapter,
 * then collects dataFlow in a coroutine. Each emission replaces the adapter's data and hides the
 * list when there are no records. The inner adapter binds each record into a BmiRecordItemView. It
 * first brings the record's weight, height and bmi into the current global units, then fills the
 * texts, note tags and colour bar, and wires the edit and delete clicks.
 */
package com.android.module.bmi.ui

import android.graphics.Paint
import android.view.View
import androidx.compose.animation.core.g
import androidx.compose.foundation.gestures.a_2
import androidx.compose.foundation.gestures.w0_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragmentHost
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import app.view.util.setOnClickWithTrigger
import com.android.module.bmi.db.BMIDataBean
import com.android.module.bmi.view.BmiRecordItemView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import app.support.AppUtils
import common.BmiCalculator
import ui.binding.RecyclerViewBinding
import app.util.SpacingItemDecoration
import bmi.ui.handlers.OpenEditRecordAction
import bmi.ui.handlers.ShowDeleteDialogAction
import kotlinx.coroutines.launch
import app.settings3.GlobalPrefs
import app.telemetry.AppHelper
import app.telemetry.AppHelper.formatDouble
import views.ViewFinder
import java.math.BigDecimal

class BmiHistoryFragment : BaseFragmentHost() {

    companion object {
        const val DEFAULT_POSITION = 0

    }

    /**
     * Built on first access from the fragment's root view. If the lookup for rv_list yields null,
     * a NullPointerException whose message includes that resource's name is thrown, so no binding
     * is made without a list.
     */
    private val binding by lazy {
        val view = requireRootView()
        val recyclerView = ViewFinder.findChild(view, R.id.rv_list) as RecyclerView?
            ?: throw NullPointerException(
                AppHelper.decodeString("", "") + view.resources.getResourceName(R.id.rv_list)
            )
        // The root view is cast to ConstraintLayout, so a layout with any other root type fails
        // here with a ClassCastException.
        RecyclerViewBinding(view as ConstraintLayout, recyclerView)
    }

    /**
     * Scoped to the hosting activity, so every fragment of that activity reads the same dataFlow.
     */
    internal val viewModel by activityViewModels<MainViewModel>()

    private val adapter by lazy {
        BmiHistoryAdapter()
    }

    override fun initView() {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // The dimension resources are resolved to pixel sizes for the current screen density
            // before they are handed to the decoration.
            val bottom = resources.getDimensionPixelSize(R.dimen.dp_160)
            val divider = resources.getDimensionPixelSize(R.dimen.dp_10)
            val spacing = resources.getDimensionPixelSize(R.dimen.dp_15)
            val spacingEnd = resources.getDimensionPixelSize(R.dimen.dp_15)
            val decoration = SpacingItemDecoration(0)
            decoration.leftSpacing = spacing
            decoration.topSpacing = 0
            decoration.rightSpacing = spacingEnd
            decoration.bottomSpacing = bottom
            decoration.dividerInsetStart = 0
            decoration.dividerInsetEnd = 0
            // The divider paint is only created and recoloured when the colour changes
            if (decoration.drawDividers != 0) {
                decoration.drawDividers = 0
                if (decoration.dividerPaint == null) {
                    decoration.dividerPaint = Paint().apply { isAntiAlias = true }
                }
                decoration.dividerPaint!!.color = decoration.drawDividers
            }
            decoration.dividerSize = divider
            decoration.excludedPositions = null
            addItemDecoration(decoration)
            // The qualified reference is needed because inside apply, a plain adapter would name
            // the RecyclerView's own property.
            adapter = this@BmiHistoryFragment.adapter
        }


        // Each emission from the flow replaces the whole list through setNewData, instead of
        // updating single rows.
        BmiCalculator.scopeOf(this).launch {


            viewModel.dataFlow.collect { records ->
                adapter.setNewData(records)
                // Both a null list and an empty list hide the RecyclerView with GONE, so it takes
                // up no layout space.
                binding.recyclerView.visibility = if (records.isNullOrEmpty()) View.GONE else View.VISIBLE

            }

        }
    }

    override fun getLayoutId(): Int =
        R.layout.fragment_bmi_history

    inner class BmiHistoryAdapter : BaseQuickAdapter<BMIDataBean, BaseViewHolder>(R.layout.item_bmi_history) {
        override fun convert(holder: BaseViewHolder, item: BMIDataBean?) {
            // A null item binds nothing, and a row whose view is not a BmiRecordItemView is left
            // unchanged.
            item?.let { data ->
                val view = holder.itemView as? BmiRecordItemView ?: return

                // A new callback is attached on every bind, because recycled holders show
                // different records over time.
                view.onDeleted = BmiHistoryRefreshLambda(this@BmiHistoryFragment)

                // Conversion runs only when either unit differs from GlobalPrefs. The converted
                // values and units are written back into the record object, so a later bind of the
                // same object skips this block, and bmi is recalculated from the new values.
                if (data.weightUnit != GlobalPrefs.weightUnit() || data.heightUnit != GlobalPrefs.heightUnit()) {
                    data.weight = g.z(data, GlobalPrefs.weightUnit())
                    data.weightUnit = GlobalPrefs.weightUnit()
                    data.height = g.t(data, GlobalPrefs.heightUnit())
                    data.heightUnit = GlobalPrefs.heightUnit()
                    data.bmi = BmiCalculator.calculateBmi(data)
                }
                view.binding.apply {
                    weightText.text = AppHelper.formatDecimal(2, data.weight)
                    unitText.text = if (data.weightUnit == 1) "" else ""
                    dateText.text =
                        AppUtils.formatDateTime(data.recordTime.toLong(), false, false, null, 15)

                    // The tag list is shown only when notes exist, and each note is rendered with
                    // a leading # and a trailing space.
                    notesList.isVisible = !data.notes.isNullOrEmpty()

                    if (!data.notes.isNullOrEmpty()) {
                        val layoutManager = com.google.android.flexbox.FlexboxLayoutManager(view.context)
                        layoutManager.h1()
                        notesList.layoutManager = layoutManager
                        notesList.adapter = BmiRecordItemView.RecordAdapter(g.v(data)?.map { "#$it " })
                    }

                    val slice = g.x(data)
                    colorBar.setBackgroundColor(slice.color)
                    bmiText.text = slice.name + AppHelper.decodeString("", "") + view.context.getString(2131951719) + " " + AppHelper.formatDecimal(1, data.bmi) + ")"
                    // A heightUnit of 0 formats the height with one decimal. Any other unit treats
                    // the height as total inches and splits it into feet and inches.
                    heightText.text = if (data.heightUnit == 0) {
                        w0_2.r().getString(2131952032,
                            w0_2.r().getString(2131952030),
                            data.height.toDouble().formatDouble(1))
                    } else {
                        val totalInches = data.height.toDouble()
                        var feet = (totalInches / 12).toInt()
                        // Example: 71.97 inches gives 5 feet and a remainder of 11.97, which
                        // rounds to 12.0 at one decimal. The check below then turns this into 6
                        // feet and 0.0 inches.
                        var inches = BigDecimal(totalInches % 12).setScale(1, BigDecimal.ROUND_HALF_EVEN).toDouble()
                        // Rounding may push the remainder up to a full foot
                        if (inches >= 12) {
                            feet++
                            inches -= 12
                        }
                        val (feet1, inch) = Pair(feet, inches)

                        val feetPart = w0_2.r().getString(2131952030)
                        w0_2.r().getString(2131952033,
                            feetPart,
                            feet1.toString(),
                            a_2.T(inch).toString())
                    }

                    // Both click handlers capture this record and this row view. They are replaced
                    // on each bind, so a recycled row never acts on an earlier record.
                    view.setOnClickWithTrigger(OpenEditRecordAction(data, view))
                    deleteView.setOnClickWithTrigger(ShowDeleteDialogAction(data, view))

                }
            }
        }
    }

}
