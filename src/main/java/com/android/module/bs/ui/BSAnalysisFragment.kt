/*
 * Shows summary figures for the records held by BSHomeActivity: average, minimum and maximum score
 * as display text, and a pie chart of how many records fall into each stage. Each time the
 * activity's records emit, the observer recomputes everything from the full list, so the screen
 * reflects the latest emission.
 */
package com.android.module.bs.ui

import androidx.appcompat.property.b
import androidx.core.content.res.ResourcesCompat
import app.base.BaseFragmentHost
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import app.chart.PieChartData
import com.android.module.bs.data.Stages
import app.telemetry.AppHelper
import glucose.units.toDisplayValue
import glucose.units.toStages
import app.util.DeviceCheck

class BSAnalysisFragment : BaseFragmentHost() {
    private val binding by b(BSAnalysisBindingFactory())

    companion object {}

    override fun getLayoutId(): Int =
        R.layout.fragment_bs_analysis

    override fun observeData() {
        val mData = (hostActivity() as BSHomeActivity).records
        mData.observe(viewLifecycleOwner) { records ->
            if (isAdded) {
                // An empty list leaves the average at 0.0 instead of dividing by zero, and min and
                // max fall back to 0.0 as well; for example, scores 5.0, 7.0 and 9.0 give average
                // 7.0, min 5.0 and max 9.0.
                var average = 0.0
                if (records.size > 0) {
                    records.forEach { average += it.score }
                    average /= records.size
                }
                binding.acTvAverageValue.text = "${average.toDisplayValue()}"
                val minScore = records.minOfOrNull { it.score } ?: 0.0
                binding.acTvMinValue.text = "${minScore.toDisplayValue()}"
                val maxScore = records.maxOfOrNull { it.score } ?: 0.0
                binding.acTvMaxValue.text = "${maxScore.toDisplayValue()}"

                val pieData: ArrayList<PieChartData> = ArrayList()
                val data = hostActivity()
                val datas = mutableListOf<Pair<Stages, Int>>()
                // 遍历枚举值并将每个对象加入列表
                for (enumValue in Stages.values()) {
                    datas.add(enumValue to 0)
                }
                // datas is indexed by Stages ordinal, so swapping the pair at the record's stage
                // ordinal keeps enum order. For example, two records mapping to the stage with
                // ordinal 1 leave that entry's count at 2, while stages with no records stay in
                // with a count of 0.
                records.forEach {
                    val index = it.toStages().ordinal
                    val stages = datas.removeAt(index)
                    datas.add(index, stages.first to stages.second + 1)
                }
                datas.forEach {
                    pieData.add(
                        PieChartData(
                            getString(it.first.stageName),
                            it.second,
                            ResourcesCompat.getColor(resources, it.first.stageColor, null)
                        )
                    )
                }

                binding.pcl.setPieData(data, pieData)

                // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the converted pixel size is applied as
                // is.
                if (DeviceCheck.needsLargeText()) {
                    binding.acTvAverageValue.setTextSize(0, AppHelper.spToPx(20))

                    binding.acTvMinValue.setTextSize(0, AppHelper.spToPx(20))

                    binding.acTvMaxValue.setTextSize(0, AppHelper.spToPx(20))
                }
            }
        }
    }
}
