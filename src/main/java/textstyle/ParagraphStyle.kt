/*
 * Holds ten paragraph settings as one immutable value and gives it value semantics. equals
 * compares every field, hashCode mixes the same ten fields in the same order, and toString writes
 * them out in declaration order. Only the first four constructor parameters are required; the
 * other six have defaults.
 */
package textstyle

import android.module.cholesterol.ui.CommonUtils
import androidx.compose.ui.graphics.u_2
import androidx.compose.ui.input.pointer.c_2
import fk.m_2
import strings.StringDecoder

class ParagraphStyle(
    val startPolicy: Int,
    val endPolicy: Int,
    val textIndent: Int,
    val direction: Int,
    val lineHeight: Long = u_2.b,
    val alignment: Boolean = false,
    val textAlign: Long = 0L,
    val entries: List<StyleEntry> = emptyList(),
    val placeholder: Int = 0,
    val useDefaultConfiguration: Boolean = false
) {

    /**
     * Folds the fields in declaration order, multiplying by 31 at each step, with booleans counted
     * as 1 or 0, so reordering these lines changes every hash.
     */
    override fun hashCode(): Int {
        var result = startPolicy
        result = 31 * result + endPolicy
        result = 31 * result + textIndent
        result = 31 * result + direction
        result = 31 * result + m_2.a(lineHeight)
        result = 31 * result + (if (alignment) 1 else 0)
        // Folds the high 32 bits into the low ones before truncating: for textAlign 0x1_0000_0002
        // the xor gives 0x1_0000_0003, and toInt keeps 3.
        result = 31 * result + (textAlign xor (textAlign ushr 32)).toInt()
        result = 31 * result + entries.hashCode()
        result = 31 * result + placeholder
        result = 31 * result + (if (useDefaultConfiguration) 1 else 0)
        return result
    }

    override fun toString(): String {
        return buildString {
            append(StringDecoder.decodeString("", ""))
            c_2.e(this, startPolicy, "", "")
            c_2.e(this, endPolicy, "", "")
            c_2.e(this, textIndent, "", "")
            c_2.e(this, direction, "", "")
            append(u_2.i(lineHeight))
            append(StringDecoder.decodeString("", ""))
            append(alignment)
            append(StringDecoder.decodeString("", ""))
            append(textAlign)
            append(StringDecoder.decodeString("", ""))
            append(entries)
            append(StringDecoder.decodeString("", ""))
            c_2.e(this, placeholder, "", "")
            // The closing ')' goes in here as the end character after the last field.
            CommonUtils.appendBoolean(this, useDefaultConfiguration, ')')
        }
    }

    /**
     * Compares the fields one by one and returns at the first mismatch. lineHeight goes through
     * u_2.c rather than ==, and entries uses list equality, so the order of its elements matters.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ParagraphStyle) return false

        if (startPolicy != other.startPolicy) return false
        if (endPolicy != other.endPolicy) return false
        if (textIndent != other.textIndent) return false
        if (direction != other.direction) return false
        if (!u_2.c(lineHeight, other.lineHeight)) return false
        if (alignment != other.alignment) return false
        if (textAlign != other.textAlign) return false
        if (entries != other.entries) return false
        if (placeholder != other.placeholder) return false
        if (useDefaultConfiguration != other.useDefaultConfiguration) return false

        return true
    }

}
