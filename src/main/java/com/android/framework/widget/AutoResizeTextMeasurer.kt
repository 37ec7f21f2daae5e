package com.android.framework.widget

import android.annotation.TargetApi
import android.graphics.RectF
import android.os.Build
import android.text.Layout
import android.text.StaticLayout

/**
 * Reusable measurer of text and its bounds to allow effective auto resizing.
 */
class AutoResizeTextMeasurer(private val textView: AutoResizeTextView) {
    private val textBounds = RectF()

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    fun measureFit(textSize: Int, availableSpace: RectF): Int {
        textView.textPaint!!.textSize = textSize.toFloat()
        // Measures the transformed text, the form actually drawn, falling back to the raw text.
        val text = textView.getTransformationMethod()
            ?.let { it.getTransformation(textView.text, textView).toString() }
            ?: textView.text.toString()
        val maxLines = textView.maxLines
        if (maxLines == 1) {
            // Handles 1 line text view.
            textBounds.bottom = textView.textPaint!!.fontSpacing
            textBounds.right = textView.textPaint!!.measureText(text)
        } else {
            // Handles multi-line text view.
            val textLength = text.length
            val layout = StaticLayout.Builder.obtain(text, 0, textLength, textView.textPaint!!, textView.availableWidth)
                .setLineSpacing(textView.spacingAdd, textView.spacingMult)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setIncludePad(true)
                .build()

            // Return early if we have more lines than allowed; -1 means no line limit.
            if (maxLines != -1 && layout.lineCount > maxLines) {
                return 1
            }

            // Obtain measurements from the laid out text, including the internal padding.
            textBounds.bottom = layout.height.toFloat()
            var maxWidth = -1
            for (i in 0 until layout.lineCount) {

                // A line must break right after a space or a dash; the last line is not checked.
                val lineEnd = layout.getLineEnd(i)
                if (i < layout.lineCount - 1 && lineEnd > 0) {
                    val boundaryChar = text[lineEnd - 1]
                    val postBoundaryChar = text[lineEnd]
                    // Any other break splits a word, so this size counts as not fitting.
                    if (boundaryChar != ' ' && boundaryChar != '-') {
                        return 1
                    }
                }

                // Calculate the max pixels that a line takes up.
                if (maxWidth < layout.getLineRight(i) - layout.getLineLeft(i)) {
                    // Each edge is truncated separately: a line from 10.6 to 110.4 counts as 110 -
                    // 10 = 100 pixels.
                    maxWidth = layout.getLineRight(i).toInt() - layout.getLineLeft(i).toInt()
                }
            }

            // Pixels required for the text.
            textBounds.right = maxWidth.toFloat()
        }

        // Keep the bounds at the origin.
        textBounds.offsetTo(0f, 0f)
        // Fitting means width and height both lie inside availableSpace.
        return if (availableSpace.contains(textBounds)) -1 else 1
    }
}
