/*
 * Shows three wheel pickers for one Cholesterol record (hdl, ldl and tg), each listing the strings
 * 1 to 200 built once at construction. setDisplayData turns each stored value into a zero-based
 * picker index by subtracting minValue, and currentPickedData adds minValue back. For example, hdl
 * 50 sits at index 49 and reads back as 50. Every index update goes through setPickerValues, which
 * checks the label array and resizes the picker in an order that keeps maxValue within the labels.
 * The binding and labels are filled in init, which runs after the field initializers it relies on.
 */
package android.module.cholesterol.views.picker

import android.content.Context
import android.graphics.Typeface
import android.module.cholesterol.db.Cholesterol
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import com.cytevex.widget.picker.NumberPickerView
import databinding.PickerBinding
import listener.PickerLayoutListener

class RecordPickerView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0) {

    private val minValue = 1
    private val itemCount = 200
    /**
     * Holds one label per picker index, sized itemCount. init fills it with index plus minValue,
     * so index 0 shows "1" and index 199 shows "200".
     */
    private val displayValues = arrayOfNulls<String>(itemCount)

    private val binding: PickerBinding

    companion object {
        /**
         * This is an index, not a reading: with minValue 1 it selects the label "1".
         */
        const val DEFAULT_VALUE = 0

        @JvmStatic
        fun setPickerValues(
            view: RecordPickerView,
            picker: NumberPickerView,
            selectedValue: Int,
            newSpan: Int,
            newDisplayedValues: Array<String?>?
        ) {
            // Rejects null or empty labels and any array shorter than newSpan + 1, because each
            // index from 0 to newSpan needs a label. With newSpan 199 the array needs at least 200
            // entries.
            if (newDisplayedValues == null) {
                throw IllegalArgumentException("newDisplayedVales should not be null.")
            } else if (newDisplayedValues.isEmpty()) {
                throw IllegalArgumentException("newDisplayedVales's length should not be 0.")
            } else if (0 + newSpan + 1 > newDisplayedValues.size) {
                throw IllegalArgumentException("newDisplayedVales's length should not be less than newSpan.")
            } else {

                val oldMin = picker.minValue
                val oldMax = picker.maxValue
                val oldSpan = oldMax - oldMin + 1

                val sel = picker.value

                // The range is reset to start at zero, so index i maps directly to
                // newDisplayedValues[i].
                picker.minValue = 0

                //The order of enlarging and narrowing in maxvalue and displayedevalues is different. Note the lifting order.
                if (newSpan + 1 > oldSpan) {
                    picker.displayedValues = newDisplayedValues
                    picker.maxValue = newSpan
                } else {
                    picker.maxValue = newSpan
                    picker.displayedValues = newDisplayedValues
                }

                // The selection is set last, once the range and labels are final.
                picker.value = selectedValue
            }
        }
    }

    /**
     * Only the divider colors change here, on all three pickers.
     */
    fun setTextColors(color: Int) {
        binding.run {
            npvSystolic.setDividerColor(color)
            npvDiastolic.setDividerColor(color)
            npvPulse.setDividerColor(color)
        }
    }

    fun setDisplayData(userRecord: Cholesterol) {
        val dv = displayValues
        val minV = minValue
        val itemC = itemCount

        binding.run {


            // The three calls share one try block. If any call throws, all three pickers are reset
            // to DEFAULT_VALUE, including those already set from the record.
            try {
                setPickerValues(this@RecordPickerView, npvSystolic, userRecord.hdl - minV, itemC - 1, dv)
                setPickerValues(this@RecordPickerView, npvDiastolic, userRecord.ldl - minV, itemC - 1, dv)
                setPickerValues(this@RecordPickerView, npvPulse, userRecord.tg - minV, itemC - 1, dv)
            } catch (e: Exception) {
                setPickerValues(this@RecordPickerView, npvSystolic, DEFAULT_VALUE, itemC - 1, dv)
                setPickerValues(this@RecordPickerView, npvDiastolic, DEFAULT_VALUE, itemC - 1, dv)
                setPickerValues(this@RecordPickerView, npvPulse, DEFAULT_VALUE, itemC - 1, dv)
                e.printStackTrace()
            }
        }
    }

    /**
     * This is recomputed from the pickers on every read, turning indices back into values by
     * adding minValue.
     */
    val currentPickedData: Triple<Int, Int, Int>
        get() {
            return binding.run {
                Triple(
                    npvSystolic.value + minValue,
                    npvDiastolic.value + minValue,
                    npvPulse.value + minValue
                )
            }
        }

    /** The picked values in setDisplayData's order: hdl, ldl, tg. */
    fun displayData(): Triple<Int, Int, Int> = currentPickedData

    /** Listens to all three pickers. */
    fun addOnValueChangeListener(listener: (NumberPickerView, Int, Int) -> Unit) {
        // The same listener is attached to every picker; its picker argument identifies which one
        // changed.
        binding.run {
            arrayOf(npvSystolic, npvDiastolic, npvPulse).forEach { picker ->
                picker.setOnValueChangedListener { p, oldVal, newVal -> listener(p, oldVal, newVal) }
            }
        }
    }

    init {

        // The layout is inflated without attaching and then added through addView, so the returned
        // view is the root that PickerBinding binds to.
        val view =  LayoutInflater.from(context).inflate(R.layout.layout_cholesterol_picker, this, false).apply(this::addView)

        binding =
            PickerBinding.bind(view).run {
                viewTreeObserver?.addOnGlobalLayoutListener(PickerLayoutListener(this@RecordPickerView))

                // Both typefaces load the same bold font and differ only in the style passed to
                // Typeface.create.
                val typefaceBold = q2.f.b(R.font.hindvadodara_bold, context)
                val typefaceNormal = q2.f.b(R.font.hindvadodara_bold, context)
                val textBold = Typeface.create(typefaceBold, Typeface.NORMAL)
                val textSelectedBold = Typeface.create(typefaceNormal, Typeface.BOLD)

                npvSystolic.setContentNormalTextTypeface(textBold)
                npvSystolic.setContentSelectedTextTypeface(textSelectedBold)

                npvDiastolic.setContentNormalTextTypeface(textBold)
                npvDiastolic.setContentSelectedTextTypeface(textSelectedBold)

                npvPulse.setContentNormalTextTypeface(textBold)
                npvPulse.setContentSelectedTextTypeface(textSelectedBold)

                // This runs inside init, before any setDisplayData call, so setPickerValues always
                // receives an array with all itemCount labels filled.
                for(i in 0..itemCount - 1){
                    displayValues[i] = (i + minValue).toString()
                }

                this
            }


    }

}
