/*
 * Focus listener for a stage range editor that does nothing when focus is gained. When focus is
 * lost, it clamps the min field's text through the adapter for the given label. It then shows the
 * min and max texts in the result view, joined by the string from AppHelper.decodeString. Last, it
 * stores all three fields on the conditions as a JSON array string.
 */
package app.conditions

import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import app.telemetry.AppHelper
import com.android.module.bs.adapter.StageRangeAdapter
import com.android.module.bs.data.Conditions
import glucose.units.toStorageValue
import org.json.JSONArray

class StageRangeMaxFocusListener(
    private val minField: AppCompatEditText,
    private val maxField: AppCompatEditText,
    private val midField: AppCompatEditText,
    private val resultView: AppCompatTextView,
    private val adapter: StageRangeAdapter,
    private val conditions: Conditions,
    private val label: String) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (!hasFocus) {
            adapter.clampInputText(label, minField)
            resultView.text = "${minField.text}${AppHelper.decodeString("", "")}${maxField.text}"
            conditions.setConditionRange(
                JSONArray()
                    .put(midField.text.toString().toDouble().toStorageValue())
                    .put(minField.text.toString().toDouble().toStorageValue())
                    .put(maxField.text.toString().toDouble().toStorageValue())
                    .toString()
            )
        }
    }
}
