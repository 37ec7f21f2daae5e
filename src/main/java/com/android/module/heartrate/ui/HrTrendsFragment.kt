/*
 * Shows heart-rate data as a chart driven by the activity-scoped view model. Once the view is
 * initialised, it collects the data flow on its lifecycle scope through ChartFlowCollector. It
 * also exposes the view model and the shown time range to the delete listener that the collector
 * attaches to the chart.
 */
package com.android.module.heartrate.ui

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.base.BaseFragmentHost
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import databinding.FragmentHrTrendsBinding
import kotlinx.coroutines.launch

class HrTrendsFragment : BaseFragmentHost() {

    internal val viewModel by activityViewModels<HeartRateViewModel>()
    val binding: FragmentHrTrendsBinding by lazy {
        FragmentHrTrendsBinding.bind(requireRootView())
    }

    override fun getLayoutId(): Int = R.layout.fragment_hr_trends

    override fun initView() {
        subscribeViewModel()
    }

    private fun subscribeViewModel() {
        lifecycleScope.launch {
            viewModel.dataFlow.collect(ChartFlowCollector(this@HrTrendsFragment))
        }
    }

    // The names the delete listener reads: the view model and the shown range
    internal val model: HeartRateViewModel
        get() = viewModel
    /**
     * The start and end values are read from settings on every access rather than cached, so each
     * read reflects the range current at that moment.
     */
    val startDate: Long
        get() = settings.HeartRateSettings.startMillis()
    val endDate: Long
        get() = settings.HeartRateSettings.endMillis()

    companion object {
        private const val DEFAULT_FLAG = 0
    }
}
