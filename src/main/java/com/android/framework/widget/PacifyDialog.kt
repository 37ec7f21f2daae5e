/*
 * Shows the dialog_pacify layout as a bottom sheet that opens fully expanded. The close icon and
 * both buttons only dismiss it and report nothing back to the caller. The view is inflated and
 * bound in the constructor, and the click handlers are attached when that view is set.
 */
package com.android.framework.widget

import android.content.Context
import android.view.View
import base.BaseBottomSheetDialog
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.databinding2.ButtonsBinding
import app.view.util.setOnClickWithTrigger

class PacifyDialog(context: Context) : BaseBottomSheetDialog(context) {
    /**
     * Assigned in init before setContentView runs, because the overridden setContentView reads it
     * to attach the click handlers.
     */
    val binding: ButtonsBinding

    init {
        val bottomSheetView = layoutInflater.inflate(R.layout.dialog_pacify, null)
        binding = ButtonsBinding.bind(bottomSheetView)
        setContentView(bottomSheetView)
    }

    override fun onStart() {
        super.onStart()
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.skipCollapsed = false
    }

    override fun setContentView(view: View) {
        super.setContentView(view)
        binding.apply {
            iconImage.setOnClickWithTrigger {
                dismiss()
            }
            firstButton.setOnClickWithTrigger {
                dismiss()
            }
            secondButton.setOnClickWithTrigger {
                dismiss()
            }
        }
    }
}
