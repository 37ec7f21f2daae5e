/*
 * On any change of the record picker, copies the three wheel values into the shared current record
 * and rebinds the pressure binding. Both pressures add primaryMin and pulse adds secondaryMin, so
 * primaryMin 40 with secondPicker at 80 gives systolic 120.
 */
package app.dialogs

import androidx.fragment.app.o_2
import binding.DialogBpAddBinding
import com.cytevex.widget.picker.NumberPickerView

class PickerValueListener(val fragment: o_2, val pressure: DialogBpAddBinding, val heartRate: DialogBpAddBinding) : NumberPickerView.e_2 {
    override fun a(picker: NumberPickerView, oldVal: Int, newVal: Int) {
        val record = AddRecordDialog.currentRecord
        // The picker is read from the heartRate binding, while the pressure binding is the one
        // rebound.
        val recordPicker = heartRate.recordPicker
        val pickerBinding = recordPicker.binding
        val pressureOffset = recordPicker.primaryMin

        record.systolic = pickerBinding.secondPicker.value + pressureOffset
        record.diastolic = pickerBinding.hourPicker.value + pressureOffset
        record.pulse = pickerBinding.minutePicker.value + recordPicker.secondaryMin
        AddRecordDialog.bindView(fragment, pressure, record)
    }
}
