/*
 * Holds the settings for laying out a text. The numeric ones are checked when an instance is
 * built, so a bad value throws IllegalArgumentException at construction.
 */
package app.text2

import android.text.Layout
import android.text.TextDirectionHeuristic
import android.text.TextPaint
import android.text.TextUtils

class TextLayoutParams(
    val text: CharSequence,
    val end: Int,
    paint: TextPaint,
    val width: Int,
    val textDirection: TextDirectionHeuristic?,
    val alignment: Layout.Alignment?,
    val maxLines: Int,
    val ellipsize: TextUtils.TruncateAt?,
    val ellipsizedWidth: Int,
    val lineSpacingMultiplier: Float,
    val lineSpacingAdd: Float,
    val breakStrategy: Int,
    val includePad: Boolean,
    val useLineSpacingFromFallbacks: Boolean,
    val hyphenationFrequency: Int,
    val justificationMode: Int,
    val leftIndents: IntArray?,
    val rightIndents: IntArray?
) {
    /**
     * Start is fixed at 0, so the range always runs from the first character up to end.
     */
    val start: Int = 0
    val paint: TextPaint = paint

    init {
        require(end >= 0)
        // For a five-character text, end may be 0 through 5, and end 6 throws.
        require(end <= text.length)
        require(maxLines >= 0)
        require(width >= 0)
        require(ellipsizedWidth >= 0)
        // A multiplier of 0 passes and only negatives fail. The nullable settings and the indent
        // arrays are not checked.
        require(lineSpacingMultiplier >= 0.0f)
    }
}
