/*
 * Picks a pixel text size that fits a width, a line count and an optional height. It lays the text
 * out with StaticLayout and steps the size down one sp at a time until the text fits or the size
 * reaches a minimum. fitTextSize holds the search, while fitTextSizeWithDefaults, autoSizeText and
 * fitText fill in defaults or read them from a TextView and apply the result. Outside the locales
 * that isExcludedLocale lists, a second pass keeps shrinking until the longest space-separated
 * word fits the width on its own.
 */
package app.ui.util

import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.TypedValue
import android.widget.TextView
import locale.AppLocale
import locale.LocaleNames
import app.telemetry.AppHelper
import java.util.Locale

object TextFitUtils {

    // Bit 0x10 of flags selects centered alignment.
    fun buildStaticLayout(text: String, paint: TextPaint, width: Int, flags: Int, spacingMult: Float): StaticLayout {
        // A flags value without bit 0x10 gets ALIGN_NORMAL; fitTextSize passes 16 first and 24
        // later, and both have bit 0x10 set, so both are centered.
        val alignment = if (flags and 0x10 != 0) {
            Layout.Alignment.ALIGN_CENTER
        } else {
            null
        }
        return StaticLayout.Builder.obtain(text, 0, text.length, paint, width)
            .setAlignment(alignment ?: Layout.Alignment.ALIGN_NORMAL).setLineSpacing(0f, spacingMult).setIncludePad(false).build()
    }

    /**
     * Measures [text] and shrinks its pixel size to fit the allowed [maxWidth], [maxLines] or [maxHeight].
     * @param text String to be measured against the [maxWidth] or [maxHeight].
     * @param maxWidth Width the text should keep within.
     * @param maxHeight Height the text should keep within, or -1 for no limit.
     * @param minSize Smallest pixel size [text] should shrink down to.
     * @param textSize Starting pixel size of the text.
     * @param maxLines The maximum number of lines allowed.
     */
    fun fitTextSize(
        paint: TextPaint,
        textSize: Float,
        text: String,
        maxWidth: Int,
        maxHeight: Int,
        minSize: Float,
        maxLines: Int,
        lineSpacingMultiplier: Float,
        allCaps: Boolean
    ): Float {
        // A non-positive width cannot be laid out against, so the starting size comes back
        // unchanged.
        if (maxWidth <= 0) return textSize

        var currentSize = textSize
        val workingText = if (allCaps) text.uppercase(Locale.ROOT) else text

        // Measuring with a copy keeps the caller's paint, often a view's own, free of the size and
        // anti-aliasing changes made here.
        val measurePaint = TextPaint(paint)
        measurePaint.isAntiAlias = true
        measurePaint.textSize = currentSize

        var staticLayout = buildStaticLayout(workingText, measurePaint, maxWidth, 16, lineSpacingMultiplier)
        var tooBig = true
        while (tooBig) {
            // Text is too big when it has more lines than maxLines, or is taller than maxHeight
            // when a limit is set; the loop ends once the text fits or currentSize is no longer
            // above minSize.
            tooBig = staticLayout.lineCount > maxLines || (maxHeight != -1 && staticLayout.height > maxHeight)
            if (tooBig && currentSize > minSize) {
                // Each step removes one sp, so the last step can go below minSize: starting at
                // 10.5 with minSize 10 and 1 sp = 1 px, the loop ends at 9.5.
                currentSize -= AppHelper.spToPx(1)
                measurePaint.textSize = currentSize
                staticLayout = buildStaticLayout(workingText, measurePaint, maxWidth, 24, lineSpacingMultiplier)
            } else break
        }

        // This pass guards against a single word wider than the box, which StaticLayout would
        // break mid-word.
        if (!isExcludedLocale()) {
            val words = workingText.split(" ")
            // A single word limited to one line skips the word-width check and keeps the size from
            // the layout pass.
            if (maxLines == 1 && words.size == 1) return currentSize
            var longestWord = ""
            for (word in words) {
                if (word.length > longestWord.length) {
                    longestWord = word
                }
            }


            // Only the paint size changes here and the layout is not rebuilt, so the line and
            // height limits are not checked again after these steps.
            while (measurePaint.measureText(longestWord) > maxWidth && currentSize > minSize) {
                currentSize -= AppHelper.spToPx(1)
                measurePaint.textSize = currentSize
            }
        }

        return currentSize
    }

    fun fitTextSizeWithDefaults(
        paint: TextPaint,
        textSize: Float,
        text: String,
        maxWidth: Int,
        maxLines: Int = 1000,
        allCaps: Boolean = false,
        maxHeight: Int = -1,
        minSize: Float = AppHelper.spToPx(10),
        lineSpacingMultiplier: Float = 1.0f
    ): Float = fitTextSize(paint, textSize, text, maxWidth, maxHeight, minSize, maxLines, lineSpacingMultiplier, allCaps)

    /**
     * True when the current locale's code matches any of the four excluded codes.
     */
    fun isExcludedLocale(): Boolean = LocaleNames.codeOf(AppLocale.CURRENT) == AppLocale.EXCLUDED_FIRST.code
            || LocaleNames.codeOf(AppLocale.CURRENT) == AppLocale.EXCLUDED_SECOND.code
            || LocaleNames.codeOf(AppLocale.CURRENT) == AppLocale.EXCLUDED_THIRD.code
            || LocaleNames.codeOf(AppLocale.CURRENT) == AppLocale.EXCLUDED_FOURTH.code

    /**
     * Only one space-separated token with no newline counts, and never in an excluded locale:
     * "Total" gives true, "Grand total" gives false.
     */
    fun fitsOnSingleLine(text: String): Boolean {
        if (isExcludedLocale()) return false
        if (text.contains("\n")) return false
        val list = text.split(" ")
        return list.size == 1
    }

    fun autoSizeText(
        view: TextView,
        textSize: Float = view.textSize,
        maxWidth: Int = view.maxWidth,
        maxHeight: Int = -1,
        maxLines: Int = view.maxLines,
        allCaps: Boolean = false,
        minSize: Float = AppHelper.spToPx(10),
        lineSpacingMultiplier: Float = view.lineSpacingMultiplier
    ) {
        // Without a usable width the requested size is still applied in pixels rather than leaving
        // the view at its current size.
        if (maxWidth <= 0) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            return
        }
        val fittedSize = fitTextSize(view.paint, textSize, view.text.toString(), maxWidth, maxHeight, minSize, maxLines, lineSpacingMultiplier, allCaps)
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, fittedSize)
    }

    /** [autoSizeText] where a [maxHeight] of 0 or less sets no height limit. */
    fun fitText(view: TextView, textSize: Float, maxWidth: Int, maxHeight: Int, maxLines: Int, allCaps: Boolean) =
        autoSizeText(view, textSize, maxWidth, if (maxHeight > 0) maxHeight else -1, maxLines, allCaps)

    /**
     * Width of the whole current text in the view's paint, one line with no wrapping.
     */
    fun TextView.measureTextWidth(): Float = paint.measureText(text, 0, text.length)

    @JvmName("measureTextWidthOf")
    fun measureTextWidth(view: TextView): Float = view.measureTextWidth()
}
