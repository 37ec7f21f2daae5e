package app.ui.util

import android.widget.TextView

/** Fits the text into [maxWidth] and [maxLines]; see [TextFitUtils.autoSizeText]. */
fun TextView.autoSizeText(textSize: Float, maxWidth: Int, maxLines: Int = this.maxLines) =
    TextFitUtils.autoSizeText(this, textSize, maxWidth, maxLines = maxLines)

/** Width in px of the view's text in its paint. */
fun TextView.getTextWidth(): Int = paint.measureText(text.toString()).toInt()
