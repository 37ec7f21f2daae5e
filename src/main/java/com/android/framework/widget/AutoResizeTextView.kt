package com.android.framework.widget

import android.content.Context
import android.content.res.Resources
import android.graphics.RectF
import android.graphics.Typeface
import android.text.TextPaint
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView

class AutoResizeTextView(
    context: Context, attrs: AttributeSet?
) : AppCompatTextView(context, attrs, android.R.attr.textViewStyle) {


    /**
     * Resizing is disabled during constructor inflation and enabled once construction is done.
     */
    private val resizeEnabled: Boolean
    private val textBounds = RectF()
    var textPaint: TextPaint
    var availableWidth = 0
    private var maxLines = 0
    private var minTextSize: Float
    var spacingAdd = 0f
    var spacingMult = 1f
    private var textSize: Float
    private val sizer: AutoResizeTextMeasurer

    /**
     * Until this runs, resizeEnabled holds false, so autoFit calls made by the superclass
     * constructor return early.
     */
    init {
        resizeEnabled = true
        minTextSize =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 6f, resources.displayMetrics)
        // This is the size from XML or the style, and it is the upper bound of every later search.
        textSize = super.getTextSize()
        textPaint = TextPaint(paint)
        // The declaration has just reset maxLines to 0, so the limit set during construction is
        // read back from the superclass, which reports -1 when there is no line limit.
        maxLines = super.getMaxLines()
        sizer = AutoResizeTextMeasurer(this)
    }

    /** Resize the text size with default width and height  */
    fun autoFit() {
        if (!resizeEnabled) {
            return
        }
        // Capture view parameters
        val heightLimit = measuredHeight - compoundPaddingBottom - compoundPaddingTop
        availableWidth = measuredWidth - compoundPaddingLeft - compoundPaddingRight

        // Skip while there is no width available yet
        if (availableWidth <= 0) {
            return
        }
        textPaint = TextPaint(paint)
        textBounds.right = availableWidth.toFloat()
        textBounds.bottom = heightLimit.toFloat()
        // The search runs from the minimum size to one below the stored size, in px. For example,
        // 6sp at density 2 is 12px; with a stored size of 40px, sizes 12..39 are tried.
        val begin = minTextSize.toInt()
        val end = textSize.toInt() - 1
        val fontSize = binarySearch(begin, end, textBounds)
        // This calls super with PX so the stored textSize, the search ceiling, stays unchanged and
        // repeated fits do not keep shrinking.
        super.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize.toFloat())
    }

    /** Binary search for the largest text size that the sizer reports as fitting  */
    private fun binarySearch(start: Int, end: Int, availableSpace: RectF): Int {
        // If end is below start, the loop is skipped and start is returned. If no size fits, the
        // result can be start - 1.
        var lastBest = start
        var lo = start
        var hi = end
        while (lo <= hi) {
            // The unsigned shift keeps the midpoint correct even if lo + hi overflows Int.
            val mid = (lo + hi) ushr 1
            val midValCmp = sizer.measureFit(mid, availableSpace)
            // Below zero means mid fits, so larger sizes are tried. Above zero means it is too
            // big.
            if (midValCmp < 0) {
                lastBest = lo
                lo = mid + 1
            } else if (midValCmp > 0) {
                hi = mid - 1
                lastBest = hi
            } else {
                return mid
            }
        }
        return lastBest
    }

    override fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
        super.onSizeChanged(width, height, oldWidth, oldHeight)
        // Refit only when a dimension actually changed.
        if (width != oldWidth || height != oldHeight) {
            autoFit()
        }
    }

    override fun onTextChanged(text: CharSequence, start: Int, before: Int, after: Int) {
        super.onTextChanged(text, start, before, after)
        autoFit()
    }


    override fun setAllCaps(allCaps: Boolean) {
        super.setAllCaps(allCaps)
        autoFit()
    }

    override fun setLineSpacing(add: Float, mult: Float) {
        super.setLineSpacing(add, mult)
        spacingMult = mult
        spacingAdd = add
    }

    override fun setLines(lines: Int) {
        super.setLines(lines)
        maxLines = lines
        autoFit()
    }

    override fun setMaxLines(maxlines: Int) {
        super.setMaxLines(maxlines)
        maxLines = maxlines
        autoFit()
    }

    /** Set the lower text size limit and re-fit the text  */
    fun setMinTextSize(minTextSize: Float) {
        this.minTextSize = minTextSize
        autoFit()
    }

    override fun setSingleLine() {
        super.setSingleLine()
        maxLines = 1
        autoFit()
    }

    override fun setTextSize(size: Float) {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
    }

    override fun setTypeface(tf: Typeface?) {
        super.setTypeface(tf)
        autoFit()
    }

    /** Override the set text size to update our internal reference values  */
    override fun setTextSize(unit: Int, size: Float) {
        val ctx = context
        val r: Resources?
        r = ctx?.resources ?: Resources.getSystem()
        val textSize = TypedValue.applyDimension(unit, size, r.displayMetrics)
        this.textSize = textSize
        autoFit()
    }

    override fun setSingleLine(singleLine: Boolean) {
        super.setSingleLine(singleLine)
        maxLines = if (singleLine) 1 else -1
        autoFit()
    }

    /**
     * @return the maximum number of lines to be used for autoFit
     */
    override fun getMaxLines(): Int {
        return maxLines
    }

    companion object {
        const val INITIAL_LINES = 0
    }
}
