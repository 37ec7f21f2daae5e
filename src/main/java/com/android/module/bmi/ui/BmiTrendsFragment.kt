/*
 * A fragment that draws BMI and weight trend charts from the activity-scoped MainViewModel. Views
 * are looked up by id into BmiTrendsBinding on first access, and both chart presenters are built
 * lazily on top of that binding, so neither may be touched before the root view exists. initView
 * collects dataFlow. Each emission shows or hides the scroll view, sets a unit label, and gives
 * both charts a list thinned to one record per formatted day.
 */
package com.android.module.bmi.ui

import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.k1_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.base.BaseFragmentHost
import app.telemetry.AppHelper
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import bmi.chart.WeightChartPresenter as LineChartHelper
import com.android.module.bmi.db.BMIDataBean
import com.github.mikephil.charting.charts.LineChart
import java.text.SimpleDateFormat
import kotlinx.coroutines.launch
import locale.AppLocale
import databinding.BmiTrendsBinding

class BmiTrendsFragment : BaseFragmentHost() {

    companion object {
        const val DEFAULT_INDEX = 0

        // Drops a record when its formatted date equals the one of the record kept just before it.
        private fun distinctByDay(fragment: BmiTrendsFragment, list: List<BMIDataBean>?): ArrayList<BMIDataBean>? {
            // A null list and an empty list both return null, and that null is passed straight to
            // the chart presenters.
            if (list.isNullOrEmpty()) return null

            val result = mutableListOf<BMIDataBean>()
            var prevDay = ""
            list.forEach {
                val currentDay =
                    SimpleDateFormat(AppHelper.decodeString("", ""), AppLocale.currentLocale).format(
                        k1_2.a("", "", it.recordTime)
                    )
                // Only neighbouring records are compared, so input order matters: days A, A, B, A
                // keep the 1st, 3rd and 4th records.
                if (prevDay != currentDay) {
                    result.add(it)
                    prevDay = currentDay
                }
            }
            return result as ArrayList<BMIDataBean>
        }
    }

    private val viewModel: MainViewModel by activityViewModels()

    /**
     * Each lookup stores its id in id first, so when a view is missing the exception below names
     * that exact resource. tvBMI is only checked for presence and is not passed to the binding.
     */
    private val binding by lazy {
        val view = getRootView()
        var id = R.id.lineChartBMI
        val lineChartBMI = view.findViewById<LineChart>(id)
        if (lineChartBMI != null) {
            id = R.id.lineChartWeight
            val lineChartWeight = view.findViewById<LineChart>(id)
            if (lineChartWeight != null) {
                id = com.google.ads.mediation.pangle.R.id.scrollView
                val scrollView = view.findViewById<ScrollView>(id)
                if (scrollView != null) {
                    id = R.id.tvBMI
                    if (view.findViewById<TextView>(id) != null) {
                        id = R.id.tvWeight
                        val tvWeight = view.findViewById<TextView>(id)
                        if (tvWeight != null) {
                            return@lazy BmiTrendsBinding(
                                view as ConstraintLayout,
                                lineChartBMI,
                                lineChartWeight,
                                scrollView,
                                tvWeight
                            )
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException(AppHelper.decodeString("", "") + resourceName)
    }

    private val bmiChartHelper by lazy {
        // The two presenters differ only in the chart and the last argument: false here, true for
        // the weight chart.
        LineChartHelper(getHostActivity(), binding.lineChartFirst, false)
    }


    private val weightChartHelper by lazy {
        LineChartHelper(getHostActivity(), binding.lineChartSecond, true)
    }

    override fun getLayoutId(): Int = R.layout.fragment_bmi_trends

    override fun initView() {
        lifecycleScope.launch {
            // Runs for each emission while lifecycleScope is active. A null or empty list hides
            // the scroll view but still updates the label and both charts.
            viewModel.dataFlow.collect { list ->

                binding.scrollView.isVisible = !list.isNullOrEmpty()

                // useMetric is true only when the first record's weightUnit equals 1. A null list
                // or a missing first record gives false.
                val useMetric =
                    list?.firstOrNull()?.weightUnit == 1
                binding.textView.text =
                    getString(
                        2131952634,
                        if (useMetric) AppHelper.decodeString("", "") else AppHelper.decodeString("", "")
                    )
                // The weight chart gets useMetric, while the BMI chart always gets true.
                // distinctByDay runs separately for each chart on the same list.
                weightChartHelper.updateChart(distinctByDay(this@BmiTrendsFragment, list), useMetric)
                bmiChartHelper.updateChart(distinctByDay(this@BmiTrendsFragment, list), true)
            }
        }
    }
}
