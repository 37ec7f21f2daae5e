package filter

import android.text.InputFilter
import android.text.Spanned

/** Lets a number field hold at most [integerDigits] digits before the point and [decimalDigits] after it. */
class DecimalRangeFilter(private val decimalDigits: Int, private val integerDigits: Int) : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val result = dest.substring(0, dstart) + source.subSequence(start, end) + dest.substring(dend)
        val dot = result.indexOf('.')
        val integerPart = if (dot < 0) result else result.substring(0, dot)
        val decimalPart = if (dot < 0) "" else result.substring(dot + 1)
        val valid = integerPart.length <= integerDigits &&
            (dot < 0 || (decimalDigits > 0 && decimalPart.length <= decimalDigits && '.' !in decimalPart))
        return if (valid) null else ""
    }
}
