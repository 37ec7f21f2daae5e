/*
 * Lists the records held by BSHomeActivity in a RecyclerView, building a fresh BSHistoryAdapter on
 * each non-empty emission.
 */
package com.android.module.bs.ui

import androidx.appcompat.property.b
import androidx.fragment.app.FragmentActivity
import app.base.BaseFragmentHost
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import com.android.module.bs.adapter.BSHistoryAdapter

class BSHistoryFragment : BaseFragmentHost() {
    private val binding by b(BSHistoryBindingFactory())

    companion object {}

    override fun getLayoutId(): Int =
        R.layout.fragment_bs_history

    override fun observeData() {
        val mData = (hostActivity() as BSHomeActivity).records

        mData.observe(viewLifecycleOwner) { records ->
            if (records.size > 0) {
                val adapter = BSHistoryAdapter(hostActivity() as FragmentActivity, records)
                binding.rvHistory.adapter = adapter
            }
        }
    }
}
