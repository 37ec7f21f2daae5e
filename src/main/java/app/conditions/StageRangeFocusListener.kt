/*
 * Saves a stage's edited range when one of its fields loses focus: it clamps the end value,
 * refreshes the summary text, and writes step, upper and end into the condition as JSON.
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

class StageRangeFocusListener(
    private val mEndEt: AppCompatEditText,
    private val mUpperEt: AppCompatEditText,
    private val mStepEt: AppCompatEditText,
    private val mRangeTv: AppCompatTextView,
    private val adapter: StageRangeAdapter,
    private val mItem: Conditions,
    private val mStageName: String
) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, focus: Boolean) {
        // Works only when focus leaves the field; gaining focus changes nothing.
        if (focus) return
        // Clamping runs first so that the summary and the stored JSON both use the clamped end
        // text.
        adapter.clampInputText(mStageName, mEndEt)
        mRangeTv.text = mUpperEt.text.toString() + AppHelper.decodeString("", "") + mEndEt.text.toString()
        val value = JSONArray().put(mStepEt.text.toString().toDouble().toStorageValue()).put(mUpperEt.text.toString()
            .toDouble().toStorageValue()).put(mEndEt.text.toString().toDouble()
            .toStorageValue()).toString()
        mItem.conditionRange = value
    }
}
