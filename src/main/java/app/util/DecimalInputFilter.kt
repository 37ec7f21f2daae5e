/*
 * Checks each edit to a decimal field and rejects it when it adds too many decimal places or
 * pushes the value above maxValue. Returning null keeps the edit and returning "" drops it; the
 * callbacks say which limit was hit.
 */
package app.util

import android.text.InputFilter
import android.text.Spanned
import android.text.TextUtils

class DecimalInputFilter(
    val maxDecimalPlaces: Int,
    val maxValue: Double = Double.MAX_VALUE,
    val isMaxInclusive: Boolean = true,
    val onLimitExceeded: (() -> Unit)? = null,
    val onDecimalLimitExceeded: (() -> Unit)? = null
) : InputFilter {

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // An empty source is a deletion, and it is always kept.
        if (TextUtils.isEmpty(source)) return null
        if ("." == source.toString()) return null

        var dotPos = -1
        val destLength = dest.length
        for (i in 0 until destLength) {
            val c = dest[i]
            if (c == '.') {
                dotPos = i
                break
            }
        }

        // Typing after the dot. For example, with dest "1.23", two places and an insert at 4: 4 -
        // 0 - 1 = 3 > 2, so it is rejected.
        if (dotPos >= 0 && dstart > dotPos && destLength - (dend - dstart) - dotPos > maxDecimalPlaces) {
            onDecimalLimitExceeded?.invoke()
            return ""
        }

        val originalText = dest.toString()
        val newText = originalText.substring(0, dstart) + source + originalText.substring(dend)

        // Pasted text is checked on the whole result, because it may bring its own dot.
        if (source.length > 1) {
            dotPos = newText.indexOf('.')
            if (dotPos >= 0 && newText.length - 1 - dotPos > maxDecimalPlaces) {
                onLimitExceeded?.invoke()
                return ""
            }
        }

        // Text that does not parse, such as a lone "-", is rejected with no callback.
        try {
            val value = newText.toDouble()
            if (value > maxValue || (!isMaxInclusive && value == maxValue)) {
                onLimitExceeded?.invoke()
                return ""
            }
        } catch (e: NumberFormatException) {
            e.printStackTrace()
            return ""
        }

        return null
    }
}
