/*
 * Shows stored heart-rate records as a vertical list that follows the activity-scoped view model.
 * initView first wires the RecyclerView with spacing and the adapter, and then collects the view
 * model's data flow on the fragment's lifecycle scope. HistoryFlowCollector writes each emission
 * back into this fragment's adapter and binding, so both must be ready before collection starts.
 * Each row is a RecordItemView whose delete callback is a click handler that holds this fragment.
 */
package com.android.module.heartrate.ui

import android.graphics.Color
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragmentHost
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import com.android.module.heartrate.db.HeartRateInfo
import com.android.module.heartrate.view.RecordItemView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import databinding.FragmentHrHistoryBinding
import app.util.SpacingItemDecoration
import kotlinx.coroutines.launch

class HrHistoryFragment : BaseFragmentHost() {

    /**
     * The view model is scoped to the host activity, so any fragment in that activity that asks
     * for HeartRateViewModel gets this same instance.
     */
    internal val viewModel by activityViewModels<HeartRateViewModel>()
    val adapter by lazy { HistoryAdapter() }
    /**
     * The binding is made on first access from whatever requireRootView returns at that moment,
     * and it is then reused.
     */
    val binding: FragmentHrHistoryBinding by lazy {
        FragmentHrHistoryBinding.bind(requireRootView())
    }

    override fun getLayoutId(): Int = R.layout.fragment_hr_history

    /**
     * The list is set up before subscribing because the collector writes into the adapter and the
     * recycler view.
     */
    override fun initView() {
        setUpRecyclerView()
        subscribeViewModel()
    }

    private fun setUpRecyclerView() {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            val bottomOffset = resources.getDimensionPixelSize(R.dimen.dp_160)
            val dividerHeight = resources.getDimensionPixelSize(R.dimen.dp_10)
            val horizontalPaddingStart = resources.getDimensionPixelSize(R.dimen.dp_15)
            val horizontalPaddingEnd = resources.getDimensionPixelSize(R.dimen.dp_15)
            addItemDecoration(SpacingItemDecoration(0).apply {
                leftSpacing = horizontalPaddingStart
                topSpacing = 0
                rightSpacing = horizontalPaddingEnd
                bottomSpacing = bottomOffset
                dividerInsetStart = 0
                dividerInsetEnd = 0
                setDividerColorInt(Color.TRANSPARENT)
                setDividerSize(dividerHeight)
                drawDividers = 0
            })
            this.adapter = this@HrHistoryFragment.adapter
        }
    }

    private fun subscribeViewModel() {
        // Collection uses the fragment's lifecycleScope, so it is cancelled when the fragment is
        // destroyed rather than when its view is.
        lifecycleScope.launch {
            viewModel.dataFlow.collect(HistoryFlowCollector(this@HrHistoryFragment))
        }
    }

    inner class HistoryAdapter :
        BaseQuickAdapter<HeartRateInfo, BaseViewHolder>(R.layout.item_hr_history) {

        override fun convert(holder: BaseViewHolder, item: HeartRateInfo?) {
            // Null items are skipped, and rows whose view is not a RecordItemView are also left
            // unbound.
            val info = item ?: return
            (holder.itemView as? RecordItemView)?.apply {
                // The handler is set before bind on every convert call, which replaces whatever
                // handler a recycled row still held.
                onDeleted = HrHistoryItemClickHandler(this@HrHistoryFragment)
                bind(info)
            }
        }
    }

    companion object {
        private const val DEFAULT_FLAG = 0
    }
}
