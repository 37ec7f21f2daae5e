/*
 * Maps picker changes into the state of the screen chosen by kind. Each callback casts target and
 * binding to the types that kind expects, so a mismatched pair throws ClassCastException on the
 * first change rather than at construction.
 */
package android.module.cholesterol.ui

import android.module.cholesterol.databinding.CholesterolPickerBinding
import androidx.viewbinding.ViewBinding
import binding.RecordPickerBinding
import com.android.module.bloodpressure.ui.TrackerFragment
import com.cytevex.widget.picker.NumberPickerView
import kotlinx.coroutines.flow.update

/**
 * NumberPickerView 数值变化监听，按 kind 分支：
 *
 * | kind | 目标          | binding                  | 数据写入                             |
 * |------|---------------|--------------------------|--------------------------------------|
 * | 0    | Add 页面      | CholesterolPickerBinding | ViewModel StateFlow                  |
 * | 其他 | Tracker 页面  | RecordPickerBinding      | [TrackerFragment.currentRecord]      |
 */
class PickerChangeListener(
    private val target: Any,
    private val binding: ViewBinding,
    private val kind: Int,
) : NumberPickerView.e_2 {

    override fun a(picker: NumberPickerView, oldVal: Int, newVal: Int) {
        when (kind) {
            // ========== Cholesterol Add ==========
            0 -> {
                val activity = target as AddCholesterolActivity
                val b = binding as CholesterolPickerBinding
                val viewModel = activity.viewModel
                val data = b.picker.currentPickedData
                // StateFlow.update applies the copy atomically, mapping first to hdl, second to
                // ldl and third to tg; all other fields are kept.
                viewModel.cholesterolState.update { it.copy(hdl = data.first, ldl = data.second, tg = data.third) }
            }
            // ========== Tracker: BP ==========
            else -> {
                val fragment = target as TrackerFragment
                val b = binding as RecordPickerBinding
                // Throws NullPointerException when no record is current, so the picker must only
                // fire after currentRecord is set.
                val record = TrackerFragment.currentRecord!!
                val p = b.recordPicker
                // Picker values are offsets from the minimums: for example, secondPicker at 80
                // with primaryMin 40 gives systolic 120. Diastolic also uses primaryMin, while
                // pulse uses secondaryMin.
                record.systolic = p.binding.secondPicker.value + p.primaryMin
                record.diastolic = p.binding.hourPicker.value + p.primaryMin
                record.pulse = p.binding.minutePicker.value + p.secondaryMin
                fragment.bindRecord(record, true)
            }
        }
    }
}
