/*
 * Shows heart-rate readings from the shared activity view model as a pie chart of named groups and
 * a panel with average, maximum and minimum BPM. The binding is built lazily from the root view
 * the first time updateUI touches it. initView styles the status bar and then starts collecting
 * the view model's data flow. Every emitted list is passed to updateUI, which refreshes both the
 * statistics panel and the chart.
 */
package com.android.module.heartrate.ui

import android.view.View
import android.widget.TextView
import androidx.activity.q_2
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import app.base.BaseFragmentHost
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import app.chart.PieChartData
import com.android.framework.chart.PieChartLayout
import com.android.framework.widget.roundview.DJRoundConstraintLayout
import com.android.module.heartrate.db.HeartRateInfo
import databinding.HrAnalysisBinding
import app.telemetry.AppHelper
import kotlinx.coroutines.launch
import lightbar.LightStatusBarUtil
import systembar.StatusBarColorUtil
import kotlin.math.roundToInt

/**
 * 心率数据分析图表Fragment
 *
 * 主要功能：
 * 1. 展示心率数据的可视化分析
 * 2. 使用饼图展示心率区间分布情况
 * 3. 显示心率平均值、最大值和最小值统计
 */
class HrAnalysisFragment : BaseFragmentHost() {

    /**
     * ViewBinding实例
     * 用于访问布局中的视图组件，通过lazy延迟初始化
     */
    private val binding by lazy {
        // Views are checked in a fixed order, and id always holds the view being checked, so a
        // failure names the first missing one; flow, tv_average, tv_max and tv_min are only
        // checked for presence and are not passed into the binding.
        val view = requireRootView()
        var id = R.id.chart
        val chart = ViewBindings.findChildViewById<PieChartLayout>(view, R.id.chart)
        if (chart != null) {
            id = R.id.cl_layout
            val clLayout = ViewBindings.findChildViewById<DJRoundConstraintLayout>(view, R.id.cl_layout)
            if (clLayout != null) {
                id = R.id.divider
                val divider = ViewBindings.findChildViewById<View>(view, R.id.divider)
                if (divider != null) {
                    id = R.id.flow
                    if (ViewBindings.findChildViewById<Flow>(view, R.id.flow) != null) {
                        id = R.id.tv_average
                        if (ViewBindings.findChildViewById<TextView>(view, R.id.tv_average) != null) {
                            id = R.id.tv_bpm_average
                            val tvBpmAverage = ViewBindings.findChildViewById<TextView>(view, R.id.tv_bpm_average)
                            if (tvBpmAverage != null) {
                                id = R.id.tv_bpm_max
                                val tvBpmMax = ViewBindings.findChildViewById<TextView>(view, R.id.tv_bpm_max)
                                if (tvBpmMax != null) {
                                    id = R.id.tv_bpm_min
                                    val tvBpmMin = ViewBindings.findChildViewById<TextView>(view, R.id.tv_bpm_min)
                                    if (tvBpmMin != null) {
                                        id = R.id.tv_max
                                        if (ViewBindings.findChildViewById<TextView>(view, R.id.tv_max) != null) {
                                            id = R.id.tv_min
                                            if (ViewBindings.findChildViewById<TextView>(view, R.id.tv_min) != null) {
                                                // Reached only when all ten lookups return non-null;
                                                // the root itself is cast to ConstraintLayout.
                                                return@lazy HrAnalysisBinding(
                                                    view as ConstraintLayout,
                                                    chart,
                                                    clLayout,
                                                    divider,
                                                    tvBpmAverage,
                                                    tvBpmMax,
                                                    tvBpmMin
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // 布局中缺少必需的视图时，带上缺失视图的资源名抛出异常
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException(AppHelper.decodeString("", "") + resourceName)
    }

    /**
     * 共享ViewModel实例
     * 用于获取心率数据流，与Activity共享同一个ViewModel
     */
    private val viewModel: MainViewModel by activityViewModels()

    /**
     * 初始化视图组件
     *
     * 1. 配置系统UI样式
     * 2. 启动数据收集协程
     * 3. 监听心率数据变化并更新图表
     */
    override fun initView() {
        // The status bar is styled before collection starts, so it is set even if the flow never
        // emits.
        val activity = getHostActivity()
        StatusBarColorUtil.setStatusBarColor(activity)
        LightStatusBarUtil.setLightStatusBar(activity)
        // The coroutine runs in the fragment's lifecycleScope, so collection is cancelled with
        // that scope, and each emission calls updateUI on the main thread.
        lifecycleScope.launch {
            //从ViewModel获取心率数据流，并处理数据更新
            viewModel.dataFlow.collect { list ->
                updateUI(list)
            }
        }
    }

    /**
     * 更新UI显示
     *
     * 包含两部分功能：
     * 1. 更新饼图数据展示心率区间分布
     * 2. 更新统计面板显示平均值、最大值和最小值
     *
     * 使用groupBy对心率区间数据进行分组统计。
     *
     * @param list 心率数据列表
     */
    private fun updateUI(list: List<HeartRateInfo>?) {
        // A null or empty list hides the statistics panel but still reaches setPieData below with
        // an empty slice list, which clears the chart.
        binding.clLayout.visibility = if (!list.isNullOrEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        if (!list.isNullOrEmpty()) {
            // min starts at Int.MAX_VALUE so the first reading always replaces it; for readings
            // 60, 72 and 81 the loop ends with total 213, min 60 and max 81.
            var max = 0
            var min = Int.MAX_VALUE
            var total = 0
            for (info in list) {
                total += info.bpm
                min = Math.min(info.bpm, min)
                max = Math.max(info.bpm, max)
            }
            // Converting to float before dividing keeps the fraction for rounding; readings 60 and
            // 71 give 131 / 2 = 65.5, which roundToInt makes 66, where integer division would give
            // 65.
            val avg = (total * 1.0f / list.size).roundToInt()
            binding.tvBpmAverage.text = "$avg"
            binding.tvBpmMax.text = "$max"
            binding.tvBpmMin.text = "$min"
        }
        // Readings for which q_2.R returns null are dropped by mapNotNull and counted in no slice,
        // while the panel above still counts them.
        binding.chart.setPieData(
            getHostActivity(),
            if (list.isNullOrEmpty())
                emptyList<PieChartData>()
            else
                list.mapNotNull { info ->
                    q_2.R(info)
                }
                    .groupBy {
                        // groupBy keeps keys in the order they first appear, so slices follow the
                        // first reading of each name; each slice value is the number of readings
                        // in its group, and the color comes from the group's first element.
                        it.name
                    }
                    .map { map ->
                        PieChartData(
                            map.key,
                            map.value.size,
                            map.value.get(0).color
                        )
                    }
        )
    }

    /**
     * 获取布局资源ID
     *
     * @return 布局资源ID
     */
    override fun getLayoutId(): Int {
        // Returns the layout resource that holds the views the binding looks up.
        return R.layout.fragment_hr_analysis
    }
}
