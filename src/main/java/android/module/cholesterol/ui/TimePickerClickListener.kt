/*
 * Handles a click by kind: kind 0 copies the picker's hour and minute into the add screen's
 * cholesterol state, and any other kind forwards the target, payload and view to x7_2.a.
 */
package android.module.cholesterol.ui

import android.view.View
import app.support.AppUtils
import com.google.android.material.timepicker.MaterialTimePicker
import com.inmobi.media.W6
import com.inmobi.media.x7_2
import kotlinx.coroutines.flow.update

class TimePickerClickListener(
    val kind: Int,
    val target: Any,
    val payload: Any,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val activity = target as AddCholesterolActivity
                val picker = payload as MaterialTimePicker
                val viewModel = activity.viewModel
                val hour = picker.hour
                val minute = picker.minute
                viewModel.cholesterolState.update {
                    // Reading recordTime inside update uses the latest state, so the picked hour
                    // and minute combine with whatever record time is current.
                    it.copy(recordTime = AppUtils.withTimeOfDay(hour, minute, it.recordTime))
                }
            }
            else -> x7_2.a(target as x7_2, payload as W6, view)
        }
    }
}
