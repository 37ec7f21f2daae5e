/*
 * Shows the highest and lowest systolic and diastolic readings among the host activity's records,
 * plus a pie chart of how many records fall in each stage. The binding property collects the views
 * the layout must contain. initView subscribes to the activity's records, so each new list
 * rewrites the four labels and rebuilds the whole chart.
 */
package com.android.module.bloodpressure.ui

import android.view.View
import androidx.appcompat.property.b
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import app.base.BaseFragmentHost
import binding.PieChartBinding
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import app.chart.PieChartData
import com.android.framework.chart.PieChartLayout
import com.android.module.bp.data.Stages
import stages.getStages
import app.telemetry.AppHelper
import app.util.DeviceCheck
import app.ui.util.ViewLayoutUtils.updateMarginParams

class BPAnalysisFragment : BaseFragmentHost() {

    companion object

    /**
     * Each child is looked up by id. Views that are fetched but not kept still make the binding
     * fail when they are absent, so the layout must contain all of them.
     */
    private val binding by b { fragment: Fragment ->
        val view = fragment.requireView()

        // Looks up a child view and fails with its resource name when the layout lacks it
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException(
                    AppHelper.decodeString("", "") + view.resources.getResourceName(id)
                )

        requireChild<AppCompatTextView>(R.id.ac_tv_diastolic)
        requireChild<AppCompatTextView>(R.id.ac_tv_diastolic_max)
        val diastolicMaxValue = requireChild<AppCompatTextView>(R.id.ac_tv_diastolic_max_value)
        requireChild<AppCompatTextView>(R.id.ac_tv_diastolic_min)
        val diastolicMinValue = requireChild<AppCompatTextView>(R.id.ac_tv_diastolic_min_value)
        requireChild<AppCompatTextView>(R.id.ac_tv_systolic)
        requireChild<AppCompatTextView>(R.id.ac_tv_systolic_max)
        val systolicMaxValue = requireChild<AppCompatTextView>(R.id.ac_tv_systolic_max_value)
        requireChild<AppCompatTextView>(R.id.ac_tv_systolic_min)
        val systolicMinValue = requireChild<AppCompatTextView>(R.id.ac_tv_systolic_min_value)
        val diaLayout = requireChild<ConstraintLayout>(R.id.dia_layout)
        val dividerOnChart = requireChild<View>(R.id.divider_on_chart)
        val pieChartLayout = requireChild<PieChartLayout>(R.id.pcl)
        val sysLayout = requireChild<ConstraintLayout>(R.id.sys_layout)
        requireChild<Barrier>(R.id.top_barrie)
        val vLine = requireChild<View>(R.id.v_line)

        // Casting the root to ConstraintLayout throws ClassCastException if the layout's root is
        // any other view type.
        PieChartBinding(
            view as ConstraintLayout,
            diastolicMaxValue,
            diastolicMinValue,
            systolicMaxValue,
            systolicMinValue,
            diaLayout,
            dividerOnChart,
            pieChartLayout,
            sysLayout,
            vLine
        )
    }

    override fun getLayout(): Int {
        return R.layout.fragment_bp_analysis
    }

    /**
     * The host must be a BPHomeActivity, because the cast fails for any other activity. The
     * subscription is tied to the view's lifecycle owner rather than the fragment's.
     */
    override fun initView() {
        (hostActivity() as BPHomeActivity).records.observe(this.viewLifecycleOwner) {
            // Skips updates that arrive while the fragment is detached, because getString and
            // resources below need an attached fragment.
            if (!this.isAdded) return@observe

            // For an empty record list, maxOfOrNull and minOfOrNull return null, so the labels are
            // cleared instead of showing a number.
            binding.thirdLabel.text = "${it.maxOfOrNull { record -> record.diastolic } ?: ""}"
            binding.fourthLabel.text = "${it.minOfOrNull { record -> record.diastolic } ?: ""}"
            binding.firstLabel.text = "${it.maxOfOrNull { record -> record.systolic } ?: ""}"
            binding.secondLabel.text = "${it.minOfOrNull { record -> record.systolic } ?: ""}"

            // On small screens, fixed dp margins converted to pixels pull the chart and legend
            // inward. Other screens keep the layout's margins.
            if (DeviceCheck.isSmallScreen()) {
                binding.pieContainer.updateMarginParams { marginStart = AppHelper.roundDpToPx(40) }
                binding.legendContainer.updateMarginParams {
                    marginStart = AppHelper.roundDpToPx(90)
                    topMargin = 0
                }
            }

            // Count the records per stage, indexed by the stage's ordinal
            val stages = mutableListOf<Pair<Stages, Int>>()
            // Seeding one zero entry per stage in enum order makes each list index equal that
            // stage's ordinal, which the counting loop relies on.
            for (stage in Stages.values()) {
                stages.add(Pair(stage, 0))
            }
            for (record in it) {
                val stage = record.getStages()
                // Removing and reinserting at the same index replaces the pair in place, so the
                // order stays aligned with the ordinals. For example, records with stage ordinals
                // 0, 2 and 2 yield counts 1, 0 and 2 in the first three entries.
                val tempPair = stages.removeAt(stage.ordinal)
                stages.add(stage.ordinal, Pair(tempPair.first, tempPair.second + 1))
            }

            val pieList: MutableList<PieChartData> = ArrayList()
            // Every stage becomes a slice, including stages with a count of zero.
            for (stage in stages) {
                pieList.add(
                    PieChartData(
                        this.getString(stage.first.stageName),
                        stage.second,
                        ResourcesCompat.getColor(resources, stage.first.chartStageColor, null)
                    )
                )
            }
            binding.pieChart.setPieData(
                hostActivity(),
                pieList
            )
        }
    }
}
