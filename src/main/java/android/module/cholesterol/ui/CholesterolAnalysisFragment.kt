/*
 * Shows the average, maximum and minimum total-cholesterol values and a pie chart of how the
 * history records are spread across levels. Each state the shared view model emits redraws every
 * view, and empty history clears them.
 */
package android.module.cholesterol.ui

import android.module.cholesterol.db.Cholesterol
import androidx.compose.foundation.gestures.a_2
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.base.BaseFragmentHost
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import app.chart.PieChartData
import cholesterol.CholesterolLevels
import databinding.CholesterolAnalysisBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import util.levelType
import util.tcValue

class CholesterolAnalysisFragment : BaseFragmentHost() {

    private val binding by lazy { CholesterolAnalysisBinding.bind(contentView()) }
    /**
     * activityViewModels scopes the view model to the host activity, so its state is shared with
     * other fragments of that activity.
     */
    val viewModel by activityViewModels<CholesterolViewModel2>()

    override fun getLayoutId() = R.layout.fragment_cholesterol_analysis

    override fun initView() {
        lifecycleScope.launch {
            // collectLatest cancels an unfinished block when a newer state arrives.
            viewModel.state.collectLatest { state ->
                val current = state.historyList
                // With no history the views are cleared and the method returns early, so the
                // mean never divides by zero.
                if (current.isEmpty()) {
                    binding.tvAverageValue.text = ""
                    binding.tvMaxValue.text = ""
                    binding.tvMinValue.text = ""
                    // buildPieData returns an empty list here, so the chart shows no slices.
                    binding.chart.setPieData(hostActivity(), buildPieData(current))
                    return@collectLatest
                }
                val tcValues = current.map { it.tcValue() }
                // Rounded mean of the readings
                binding.tvAverageValue.text = a_2.U(tcValues.sum() * 1.0f / current.size).toString()
                // The list is non-empty here, so max and min are never null.
                binding.tvMaxValue.text = tcValues.maxOrNull().toString()
                binding.tvMinValue.text = tcValues.minOrNull().toString()
                binding.chart.setPieData(hostActivity(), buildPieData(current))
            }
        }
    }

    private fun buildPieData(records: List<Cholesterol>): List<PieChartData> {
        if (records.isEmpty()) return emptyList()
        // Records are grouped by level description, so levels A, A and B give two slices with
        // counts 2 and 1.
        return records
            .groupBy { CholesterolLevels.getTypeDescription(it.levelType(), hostActivity()) }
            .map { (typeDescription, groupedRecords) ->
                val labelRes = CholesterolLevels.getTypeColor(groupedRecords.first().levelType(), hostActivity())
                PieChartData(
                    label = typeDescription,
                    count = groupedRecords.size,
                    color = labelRes
                )
            }
    }
}
