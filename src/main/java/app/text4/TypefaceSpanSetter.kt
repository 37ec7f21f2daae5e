/*
 * Acts as a callback that resolves a Typeface for each styled range from the span style's font
 * attributes. It then attaches that Typeface to the spannable as a custom typeface span.
 */
package app.text4

import android.graphics.Typeface
import android.text.Spannable
import app.spans.CustomTypefaceSpan
import app.text.SpanStyle
import ui.font.FontFamily
import ui.font.FontStyle
import ui.font.FontSynthesis
import ui.font.FontWeight

class TypefaceSpanSetter(
    private val spannable: Spannable,
    private val resolveTypeface: (
        fontFamily: FontFamily?,
        fontWeight: FontWeight,
        fontStyle: FontStyle,
        fontSynthesis: FontSynthesis
    ) -> Typeface
) : (SpanStyle, Int, Int) -> Unit {
    override fun invoke(spanStyle: SpanStyle, start: Int, end: Int) {
        // Unset attributes default to normal weight, normal style and full synthesis, so the
        // resolver never receives null for them.
        val fontWeight = spanStyle.fontWeight ?: FontWeight.Normal
        val fontStyle = spanStyle.fontStyle ?: FontStyle.Normal
        val fontSynthesis = spanStyle.fontSynthesis ?: FontSynthesis.All

        val typefaceSpan = CustomTypefaceSpan(
            typeface = resolveTypeface(
                spanStyle.fontFamily,
                fontWeight,
                fontStyle,
                fontSynthesis
            )
        )
        // With exclusive-exclusive, text inserted at either boundary is not covered by the span.
        spannable.setSpan(typefaceSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
