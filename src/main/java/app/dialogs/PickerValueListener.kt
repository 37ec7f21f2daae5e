package app.dialogs

import androidx.fragment.app.o_2
import binding.DialogBpAddBinding
import com.cytevex.widget.picker.NumberPickerView

class PickerValueListener(val fragment: o_2, val pressure: DialogBpAddBinding, val heartRate: DialogBpAddBinding) : NumberPickerView.e_2 {
    override fun a(picker: NumberPickerView, oldVal: Int, newVal: Int) {
        val record = AddRecordDialog.currentRecord
        val recordPicker = heartRate.recordPicker
        val pickerBinding = recordPicker.binding
        val pressureOffset = recordPicker.pressureOffset

        record.systolic = pickerBinding.systolicPicker.value + pressureOffset
        record.diastolic = pickerBinding.diastolicPicker.value + pressureOffset
        record.pulse = pickerBinding.pulsePicker.value + recordPicker.pulseOffset
        AddRecordDialog.bindView(fragment, pressure, record)
    }
}
