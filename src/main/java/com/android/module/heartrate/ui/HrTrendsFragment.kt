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

    companion object {
        private const val DEFAULT_FLAG = 0
    }
}
