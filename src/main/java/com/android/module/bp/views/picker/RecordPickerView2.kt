/*
 * Builds a three-picker panel inside a LinearLayout from layout_data_picker2 and fills two label
 * arrays that the pickers display. During construction every required child is verified before a
 * NumberPickerBinding is built. Construction then registers PickerTextSizeListener2 for layout
 * passes, sets regular and bold typefaces on all three pickers, and removes the title's side
 * padding when DeviceCheck.matches() is true. bindData attaches a PickerChangeListener and loads a
 * BPRecord, and setDisplayData maps its readings to zero-based indexes through configurePicker.
 * setTextColors changes only the dividers.
 */
package com.android.module.bp.views.picker

import android.content.Context
import android.graphics.Typeface
import android.module.cholesterol.ui.PickerChangeListener
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBindings
import binding.NumberPickerBinding
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import com.cytevex.widget.picker.NumberPickerView
import app.dispatch2.FontLoader
import app.picker.autosize.PickerTextSizeListener2
import prefs.BPRecord
import app.telemetry.AppHelper
import app.util.DeviceCheck

/**
 * Construction fails with an exception if any required child id is absent, so a usable instance
 * always holds a full binding.
 */
class RecordPickerView2(context: Context, attributeSet: AttributeSet?) : LinearLayout(context, attributeSet) {
    /**
     * Subtracted from systolic and diastolic readings to get the primary picker index; index 0
     * shows "20".
     */
    val primaryMin: Int = 20
    val secondaryMin: Int = 20

    /**
     * Label counts: 281 primary labels "20".."300" and 181 secondary labels "20".."200", each
     * starting at 20.
     */
    val primaryCount: Int = 281
    val secondaryCount: Int = 181

    /**
     * Start as arrays of nulls and are filled in init, before bindData can reach configurePicker,
     * which rejects null, empty or too-short arrays.
     */
    val primaryValues: Array<String?> = arrayOfNulls(this.primaryCount)
    val secondaryValues: Array<String?> = arrayOfNulls(this.secondaryCount)

    /**
     * Set once at the end of the child checks; every later method reads the pickers from it.
     */
    val binding: NumberPickerBinding


    init {
        AppHelper.decodeString("", "")
        AppHelper.decodeString("", "")
        // attachToRoot is false and the view is added right after, so the same root object is both
        // this view's child and the binding root.
        val view: View = LayoutInflater.from(context).inflate(R.layout.layout_data_picker2, this, false)
        this.addView(view)

        // Every required child is looked up in order; missingId holds the first one that is absent
        var missingId: Int = R.id.barrier_title
        var result: NumberPickerBinding? = null
        // The barrier, constraint layouts and guidelines only have to exist; the binding receives
        // just the three pickers and three titles.
        if (ViewBindings.findChildViewById<Barrier>(view, R.id.barrier_title) != null) {
            missingId = R.id.cl_diastolic
            if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.cl_diastolic) != null) {
                missingId = R.id.cl_pulse
                if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.cl_pulse) != null) {
                    missingId = R.id.cl_systolic
                    if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.cl_systolic) != null) {
                        missingId = R.id.gl_1
                        if (ViewBindings.findChildViewById<Guideline>(view, R.id.gl_1) != null) {
                            missingId = R.id.gl_2
                            if (ViewBindings.findChildViewById<Guideline>(view, R.id.gl_2) != null) {
                                missingId = R.id.npv_diastolic
                                val npv = ViewBindings.findChildViewById<NumberPickerView>(view, R.id.npv_diastolic)
                                if (npv != null) {
                                    missingId = R.id.npv_pulse
                                    val npvpulse = ViewBindings.findChildViewById<NumberPickerView>(view, R.id.npv_pulse)
                                    if (npvpulse != null) {
                                        missingId = R.id.npv_systolic
                                        val npvsyst = ViewBindings.findChildViewById<NumberPickerView>(view, R.id.npv_systolic)
                                        if (npvsyst != null) {
                                            missingId = R.id.tv_diastolic_title
                                            val tvidia = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_diastolic_title)
                                            if (tvidia != null) {
                                                missingId = R.id.tv_pulse_title
                                                val tvpulse = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_pulse_title)
                                                if (tvpulse != null) {
                                                    missingId = R.id.tv_systolic_title
                                                    val tvsyst = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_systolic_title)
                                                    if (tvsyst != null) {
                                                        // Casting the root means layout_data_picker2 must
                                                        // have a ConstraintLayout at its top, otherwise
                                                        // ClassCastException is thrown.
                                                        result = NumberPickerBinding(view as ConstraintLayout, npv, npvpulse, npvsyst, tvidia, tvpulse, tvsyst)
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Non-null result means all twelve lookups succeeded. Otherwise the message carries the
        // resource name of the first id that was not found.
        if (result == null) {
            throw NullPointerException(
                AppHelper.decodeString("", "") + view.resources.getResourceName(missingId)
            )
        }
        AppHelper.decodeString("", "")
        this.binding = result
        val viewTreeObserver = getViewTreeObserver()
        if (viewTreeObserver != null) {
            // Added once per instance and not removed here, so it runs on each later global layout
            // of this tree.
            viewTreeObserver.addOnGlobalLayoutListener(PickerTextSizeListener2(this))
        }
        // One font resource supplies both styles: 0 (Typeface.NORMAL) for ordinary rows and 1
        // (Typeface.BOLD) for the selected row.
        var tf = FontLoader.getFont(R.font.hindvadodara_bold, context)
        val normalFont: Typeface = Typeface.create(tf, 0)


        tf = FontLoader.getFont(R.font.hindvadodara_bold, context)
        val selectedFont: Typeface = Typeface.create(tf, 1)


        // The pair is applied to every picker, so the three columns look the same.
        result.secondPicker.setContentNormalTextTypeface(normalFont)
        result.secondPicker.setContentSelectedTextTypeface(selectedFont)
        result.hourPicker.setContentNormalTextTypeface(normalFont)
        result.hourPicker.setContentSelectedTextTypeface(selectedFont)
        result.minutePicker.setContentNormalTextTypeface(normalFont)
        result.minutePicker.setContentSelectedTextTypeface(selectedFont)


        val primarySize: Int = this.primaryCount
        var index = 0

        // Label text is primaryMin + index: index 0 gives "20", 100 gives "120", and the last,
        // 280, gives "300".
        while (index < primarySize) {
            this.primaryValues[index] = java.lang.String.valueOf(this.primaryMin + index)
            ++index
        }

        val secondarySize = this.secondaryCount
        index = 0

        // Secondary labels follow the same rule: 52 gives "72", and 180 gives "200".
        while (index < secondarySize) {
            this.secondaryValues[index] = java.lang.String.valueOf(this.secondaryMin + index)
            ++index
        }

        // The current top and bottom padding are read first so that setPadding changes only left
        // and right, setting both to zero.
        if (DeviceCheck.matches()) {
            val titleView: View = result.titleText
            val paddingTop = titleView.paddingTop
            val paddingBottom = titleView.paddingBottom
            titleView.setPadding(0, paddingTop, 0, paddingBottom)
        }
    }

    companion object {
        /**
         * Gives the picker the range 0..maxIndex with values as labels and then selects index
         * value. The view parameter plays no part in the result.
         */
        fun configurePicker(view: RecordPickerView2, picker: NumberPickerView, value: Int, maxIndex: Int, values: Array<String?>?) {
            // Null, empty, or shorter than maxIndex + 1 are all rejected with
            // IllegalArgumentException before any setter runs.
            if (values == null) {
                throw IllegalArgumentException(AppHelper.decodeString("", "").toString())
            } else if (values.size == 0) {
                throw IllegalArgumentException(AppHelper.decodeString("", "").toString())
            } else {
                val minIndex = 0
                // Entries needed from index 0 up: maxIndex 180 gives 181, the exact length of
                // secondaryValues.
                val size = maxIndex - minIndex + 1
                if (values.size < size) {
                    throw IllegalArgumentException(AppHelper.decodeString("", "").toString())
                } else {
                    val currentMin = picker.getMinValue()
                    val currentMax = picker.getMaxValue()
                    // Present range size, compared with the new size only to order the next two
                    // calls.
                    val currentCount = currentMax - currentMin + 1
                    picker.getValue()
                    picker.setMinValue(minIndex)
                    // A growing range, for example from 181 entries to 281, receives its labels
                    // before the higher max. A shrinking or equal range takes the lower max first.
                    // Either way the max stays inside the label array it is paired with.
                    if (size > currentCount) {
                        picker.setDisplayedValues(values)
                        picker.setMaxValue(maxIndex)
                    } else {
                        picker.setMaxValue(maxIndex)
                        picker.setDisplayedValues(values)
                    }

                    // Comes after range and labels so the index is read against the new range.
                    picker.setValue(value)
                }
            }
        }
    }

    /**
     * Each reading minus its minimum is the index: diastolic 80 becomes 60 on the primary range,
     * and pulse 60 becomes 40 on the secondary range.
     */
    private fun setDisplayData(record: BPRecord) {
        val secValues: Array<String?> = this.secondaryValues
        val priValues: Array<String?> = this.primaryValues

        val priMin: Int = this.primaryMin
        val secCount: Int = this.secondaryCount
        val priCount: Int = this.primaryCount

        val binding = this.binding


        // One try covers all three pickers, so a failure on any of them resets every picker,
        // including those already set.
        try {
            // secondPicker: value = record.systolic - priMin, maxValue = priCount - 1, displayedValues = priValues
            val secondPicker: NumberPickerView = binding.secondPicker
            configurePicker(this, secondPicker, record.systolic - priMin, priCount - 1, priValues)
            // hourPicker: value = record.diastolic - priMin, maxValue = priCount - 1, displayedValues = priValues
            val hourPicker: NumberPickerView = binding.hourPicker
            configurePicker(this, hourPicker, record.diastolic - priMin, priCount - 1, priValues)
            // minutePicker: value = record.pulse - secondaryMin, maxValue = secCount - 1, displayedValues = secValues
            val minutePicker: NumberPickerView = binding.minutePicker
            configurePicker(this, minutePicker, record.pulse - this.secondaryMin, secCount - 1, secValues)
        } catch (e: Exception) {
            // On failure every picker is reset to its first entry
            val secondPicker: NumberPickerView = binding.secondPicker
            configurePicker(this, secondPicker, 0, priCount - 1, priValues)
            AppHelper.decodeString("", "")

            val hourPicker: NumberPickerView = binding.hourPicker
            configurePicker(this, hourPicker, 0, priCount - 1, priValues)
            AppHelper.decodeString("", "")

            val minutePicker: NumberPickerView = binding.minutePicker
            configurePicker(this, minutePicker, 0, secCount - 1, secValues)

            // Nothing guards the fallback calls, so an exception there reaches the caller of
            // bindData. The caught exception is printed and then dropped.
            e.printStackTrace()
        }
    }

    /**
     * One PickerChangeListener is shared by all three pickers and attached before setDisplayData
     * loads the record.
     */
    fun bindData(record: BPRecord, listener: PickerChangeListener) {
        AppHelper.decodeString("", "")
        AppHelper.decodeString("", "")

        val binding = this.binding
        binding.secondPicker.setOnValueChangedListener(listener)
        binding.hourPicker.setOnValueChangedListener(listener)
        binding.minutePicker.setOnValueChangedListener(listener)

        setDisplayData(record)
    }

    /**
     * Only the divider colour of the three pickers is changed; text colours are untouched.
     */
    fun setTextColors(color: Int) {
        val binding = this.binding

        binding.secondPicker.setDividerColor(color)
        binding.hourPicker.setDividerColor(color)
        binding.minutePicker.setDividerColor(color)
    }
}
