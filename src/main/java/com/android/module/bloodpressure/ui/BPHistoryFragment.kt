/*
 * Lists the host activity's blood pressure records and can show an add button that opens a dialog
 * for a new record. initView attaches a fresh adapter for every records list the activity emits.
 * It sets up the button only when the AdFlags check passes and the fragment was created with
 * ARG_SHOW_HINT set to true.
 */
package com.android.module.bloodpressure.ui

import android.view.View
import androidx.appcompat.property.b
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import ads2.AdFlags
import ads2.OpenAdManager
import app.base.BaseFragmentHost
import binding.RecyclerListBinding
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import com.android.framework.widget.roundview.DJRoundTextView
import com.android.module.bp.adapter.BPHistoryAdapter
import app.dialogs.AddRecordDialog
import prefs.BPRecord
import app.telemetry.AppHelper
import app.util.setOnDebouncedClickListener

class BPHistoryFragment : BaseFragmentHost() {
    companion object {
        @JvmField
        val ARG_SHOW_HINT = AppHelper.decodeString("", "")
    }

    private val binding by b { fragment: Fragment ->
        val view = fragment.requireView()

        // Looks up a child view and fails with its resource name when the layout lacks it
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException(
                    AppHelper.decodeString("", "") + view.resources.getResourceName(id)
                )

        val addButton = requireChild<DJRoundTextView>(R.id.btnAdd)
        val historyList = requireChild<RecyclerView>(R.id.rv_history)
        RecyclerListBinding(
            view as ConstraintLayout,
            addButton,
            historyList
        )
    }

    override fun getLayout(): Int {
        return R.layout.fragment_bp_history
    }

    override fun initView() {
        (hostActivity() as BPHomeActivity).records.observe(this.viewLifecycleOwner) {
            // Each emission replaces the adapter with one built from the new list instead of
            // updating the existing adapter.
            binding.recyclerView.adapter = BPHistoryAdapter(hostActivity() as FragmentActivity, it)
        }
        if (AdFlags.shouldUseAdId(AdFlags.dateKey, AdFlags.nullValue)) {
            if (arguments?.getBoolean(ARG_SHOW_HINT, false) == true) {
                binding.actionButton.visibility = View.VISIBLE
                binding.actionButton.setOnDebouncedClickListener {
                    // The click can fire after the fragment is detached, and requireActivity would
                    // throw at that point.
                    if (isAdded) {
                        val dialog = AddRecordDialog.createDialog(
                            requireActivity(),
                            BPRecord(0),
                            false
                        )
                        dialog!!.show()

                        (requireActivity() as? BPHomeActivity)?.let {
                            OpenAdManager.showOpenAd(
                                it,
                                AppHelper.decodeString("", ""),
                                HomeFlagToggleHandler(it)
                            )
                        }
                    }
                }
            }
        }
    }
}
