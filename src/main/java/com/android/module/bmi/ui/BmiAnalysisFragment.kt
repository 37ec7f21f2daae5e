/*
 * Shows summary figures and a pie chart for the BMI record lists that the activity-shared view
 * model emits. On large screens initView first widens the margins and enlarges four text views. It
 * then collects dataFlow in the fragment's lifecycle scope, and each emission rebuilds the whole
 * display. A non-empty list shows the scroll view with the highest and lowest values that g.z
 * gives for the records, plus the highest and lowest BMI. A null or empty list hides the scroll
 * view, and the chart still gets its slices, one per name from g.x, or none.
 */
package com.android.module.bmi.ui

import android.util.TypedValue
import android.view.ViewGroup
import androidx.compose.animation.core.g
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.base.BaseFragmentHost
import app.chart.PieChartData
import app.extensions.formatBMIValue
import app.extensions.formatValue
import app.extensions.roundDpToPx
import app.extensions.spToPx
import app.settings3.GlobalPrefs
import app.ui.util.ViewLayoutUtils
import app.util.DeviceCheck
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import com.android.module.bmi.db.BMIDataBean
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import ui.binding.PieChartBinding

class BmiAnalysisFragment : BaseFragmentHost() {

    /**
     * Scoped to the host activity, so other screens of that activity share the same dataFlow.
     */
    private val viewModel: MainViewModel by activityViewModels()
    /**
     * Bound on first use to the root view, so it must not be read before that view exists;
     * initView is its first user here.
     */
    private val binding by lazy {
        PieChartBinding.bind(requireRootView())
    }
    private val MarginStartSetter: ViewGroup.MarginLayoutParams.() -> Unit = {
        marginStart = roundDpToPx(12)
    }

    private val MarginStartEndSetter: ViewGroup.MarginLayoutParams.() -> Unit = {
        marginStart = roundDpToPx(12)
        marginEnd = roundDpToPx(12)
    }

    override fun getLayoutId() = R.layout.fragment_bmi_analysis

    override fun initView() {
        // Sizes are turned from sp into pixels first and passed with COMPLEX_UNIT_PX, so they are
        // not scaled a second time.
        if (DeviceCheck.isLargeScreen()){
            binding.run {
                ViewLayoutUtils.updateMarginParams(footerLayout, MarginStartSetter)
                spacer.updateLayoutParams {
                    width = roundDpToPx(12)
                }
                ViewLayoutUtils.updateMarginParams(cardLayout, MarginStartEndSetter)
                unitText.setTextSize(TypedValue.COMPLEX_UNIT_PX, spToPx(19))
                valueText.setTextSize(TypedValue.COMPLEX_UNIT_PX, spToPx(19))
                subtitleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, spToPx(19))
                titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, spToPx(19))
            }
        }
        // Runs until the fragment's lifecycle scope is cancelled; nothing carries over between
        // emissions.
        lifecycleScope.launch {
            viewModel.dataFlow.collect(object : FlowCollector<List<BMIDataBean>?> {
                override suspend fun emit(items: List<BMIDataBean>?) {
                    binding.run {
                        // Null and empty lists are treated alike and hide the figures.
                        scrollView.isVisible = !items.isNullOrEmpty()
                        if (!items.isNullOrEmpty()) {
                            // The unit setting is read again on every emission and passed to g.z
                            // for each record.
                            val user = GlobalPrefs.weightUnit()
                            val units = (if (user == 1) "" else "")
                            noteText.setText(getString(2131952634, units))
                            val alList: MutableList<Double> = ArrayList()
                            for (itemData in items) {
                                alList.add(g.z(itemData, user))
                            }
                            // the maximum starts at 0 and the minimum at the largest double
                            val highList = alList.fold(0.0) { acc, weight -> Math.max(weight, acc) }.formatValue(2)
                            val authorizMax = highList
                            // The highest value goes into valueText and the lowest into unitText.
                            valueText.setText(authorizMax)
                            val lowList = alList.fold(Double.MAX_VALUE) { acc, weight -> Math.min(weight, acc) }.formatValue(2)
                            val autMin = lowList
                            unitText.setText(autMin)
                            // BMI is narrowed to Float, so both extremes are Float values.
                            val alListBmi: MutableList<Float> = ArrayList()
                            for (itemData in items) {
                                alListBmi.add(itemData.bmi.toFloat())
                            }
                            // For BMIs 22.5, 19.0 and 24.1, titleText gets 24.1 and subtitleText
                            // gets 19.0, each formatted by formatBMIValue(1).
                            val authorizBmiMax =
                                alListBmi.fold(0.0f) { acc, bmi -> Math.max(bmi, acc) }.formatBMIValue(1)
                            val autBmiMax = authorizBmiMax
                            titleText.setText(autBmiMax)
                            val autBmiMin =
                                alListBmi.fold(Float.MAX_VALUE) { acc, bmi -> Math.min(bmi, acc) }.formatBMIValue(1)
                            subtitleText.setText(autBmiMin)
                        }
                        val activity = requireHostActivity()
                        val pieChartDataList = if (!items.isNullOrEmpty()) {
                            // Records for which g.x returns null are dropped and count toward no
                            // slice.
                            val authorizSliceInfoList = items
                                .map { recordItem ->
                                    g.x(recordItem)
                                }
                                .filterNotNull()
                            val groupedData = authorizSliceInfoList.groupBy { it.name }
                            // Names A, B, A give slices A with 2 and B with 1, in order of first
                            // appearance, each colored like the first record in its group.
                            val transformedData = groupedData.map { (key, list) ->
                                PieChartData(key, list.size, list[0].color)
                            }
                            transformedData
                        } else {
                            emptyList()
                        }
                        // Reached on every emission, with an empty list when there are no records.
                        pieChart.setPieData(activity, pieChartDataList)
                    }
                }
            })
        }
    }
}
