/*
 * Shows a centered, full-width gender picker seeded with currentGender; its save button, through
 * BmiDateClickListener type 0, dismisses the dialog, advances guideGenderView and then calls
 * onConfirm.
 */
package app.picker

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import bloodpressure.bloodpressureapppro.bloodpressureapp.databinding.DialogChooseGenderBinding

class GenderDialog(
    context: Context,
    val currentGender: Int,
    val onConfirm: () -> Unit
) : Dialog(context, R.style.dialog_style) {
    /**
     * Created with the dialog, so the views exist before onCreate sets them as content and wires
     * the save listener.
     */
    val binding = DialogChooseGenderBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window?.run {
            setBackgroundDrawable(null)
            setGravity(Gravity.CENTER)
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
            attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }

        binding.guideGenderView.currGender = currentGender
        binding.tvSave.setOnClickListener(
            BmiDateClickListener(0, this, binding)
        )
    }
}
