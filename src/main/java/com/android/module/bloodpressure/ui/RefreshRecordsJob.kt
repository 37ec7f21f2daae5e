/*
 * Applies one load's results to the screen on the main thread. An empty filtered list shows the
 * empty container with a message chosen from the full list, and a non-empty one shows the pager.
 * Either way the overlay's top margin is set and the filtered list is posted to records.
 */
package com.android.module.bloodpressure.ui

import android.view.View
import android.view.ViewGroup
import prefs.BPRecord
import bloodpressure.bloodpressureapppro.bloodpressureapp.R

class RefreshRecordsJob(val activity: BPHomeActivity, val filteredRecords: List<BPRecord>, val allRecords: List<BPRecord>) {
    fun run() {
        val binding = activity.binding
        if (filteredRecords.isEmpty()) {
            binding.emptyContainer.visibility = View.VISIBLE
            // With nothing in range the pager stays visible only if that intent flag is true.
            // Otherwise it is INVISIBLE, which keeps its layout space.
            binding.viewPager.visibility = if (activity.intent.getBooleanExtra(ij.a_2.k("", ""), false)) View.VISIBLE else View.INVISIBLE

            // Distinguishes having no records at all from having records that all fall outside the
            // range.
            if (allRecords.isEmpty()) {
                binding.subtitleText.text = activity.getString(2131951660)
            } else {
                binding.subtitleText.text = activity.getString(2131952267)
            }

            // Requires the overlay's params to be MarginLayoutParams. Reassigning them is what
            // applies the new margin.
            val lp = binding.overlay.layoutParams as ViewGroup.MarginLayoutParams
            lp.topMargin = activity.resources.getDimensionPixelOffset(R.dimen.dp_17)
            binding.overlay.layoutParams = lp
        } else {
            binding.emptyContainer.visibility = View.GONE
            binding.viewPager.visibility = View.VISIBLE

            val lp = binding.overlay.layoutParams as ViewGroup.MarginLayoutParams
            lp.topMargin = activity.resources.getDimensionPixelOffset(R.dimen.dp_93)
            binding.overlay.layoutParams = lp
        }
        // postValue delivers asynchronously, so observers see the list on a later main-thread
        // pass.
        activity.records.postValue(filteredRecords)
    }
}
