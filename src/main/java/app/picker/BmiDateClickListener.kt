/*
 * Click handler whose type picks one of two jobs: type 0 confirms a GenderDialog, and any other
 * type applies a MaterialTimePicker's hour and minute to an AddBmiDataActivity's bmiData and
 * refreshes its time label. first and second must hold the objects each branch casts them to, or a
 * ClassCastException is thrown.
 */
package app.picker

import android.view.View
import androidx.appcompat.widget.k1_2
import bloodpressure.bloodpressureapppro.bloodpressureapp.databinding.DialogChooseGenderBinding
import com.android.module.bmi.ui.AddBmiDataActivity
import com.google.android.material.timepicker.MaterialTimePicker
import datetime.DateTimeUtils

class BmiDateClickListener(
    private val type: Int,
    private val first: Any,
    private val second: Any
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val dialog = first as GenderDialog
                val binding = second as DialogChooseGenderBinding
                // Dismisses before advancing guideGenderView and calling onConfirm, so the
                // callback runs with the dialog already closed.
                dialog.dismiss()
                binding.guideGenderView.next()
                dialog.onConfirm.invoke()
            }

            else -> {
                val activity = first as AddBmiDataActivity
                val dialog = second as MaterialTimePicker
                // bmiData must be set when the picker fires, because the !! throws a
                // NullPointerException otherwise.
                val data = activity.bmiData!!
                val recordTime = k1_2.a("", "", activity.bmiData!!.recordTime)
                data.recordTime = DateTimeUtils.withTimeOfDay(dialog.hour, dialog.minute, recordTime)
                activity.binding.tvTime.text = DateTimeUtils.formatDateTime(
                    activity.bmiData!!.recordTime.toLong(),
                    false,
                    true
                )
            }
        }
    }
}
