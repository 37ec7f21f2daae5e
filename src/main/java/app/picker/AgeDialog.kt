/*
 * Shows a centered, full-width age picker dialog seeded with currentAge; its save button, through
 * MultiClickListener type 0, dismisses the dialog, advances guideAgeView and then calls onConfirm.
 */
package app.picker

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import bloodpressure.bloodpressureapppro.bloodpressureapp.databinding.DialogChooseAgeBinding

class AgeDialog(
    context: Context,
    val currentAge: Int,
    val onConfirm: () -> Unit
) : Dialog(context, R.style.dialog_style) {
    /**
     * Inflated when the dialog is constructed, so the views exist before onCreate sets them as
     * content and the save listener can still reach them after dismissal.
     */
    val binding = DialogChooseAgeBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window?.run {
            setBackgroundDrawable(null)
            setGravity(Gravity.CENTER)
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
            attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }

        binding.guideAgeView.currAge = currentAge
        binding.tvSave.setOnClickListener(
            MultiClickListener(0, this, binding)
        )
    }
}
