/*
 * Draws a horizontal row of dots centred in the view, one per page, with the current page's dot in
 * the theme colour and the rest light grey. Setting pageCount both re-measures and redraws,
 * because the width depends only on the count. Setting currentPage only redraws. Each draw clears
 * needsRefresh.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import bloodpressure.bloodpressureapppro.bloodpressureapp.R

/** The dots under the guide's pager: one per page, the current page's dot in the theme colour. */
class ViewPagerIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * 8dp converted to pixels with the screen density; the dot size is both the dot's diameter and
     * the view's height.
     */
    private val dotSize = 8 * resources.displayMetrics.density
    private val dotGap = 8 * resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    var pageCount = 0
        set(value) {
            field = value
            requestLayout()
            invalidate()
        }

    // Set when the dots must be drawn again from the pager's state
    var needsRefresh = true

    var currentPage = 0
        set(value) {
            field = value
            invalidate()
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Example: 3 pages at density 2 need 3*16 + 2*16 = 80px of width and 16px of height before
        // resolveSize applies the parent's spec; coerceAtLeast keeps 0 pages at 0 instead of minus
        // one gap.
        val width = resolveSize((pageCount * dotSize + (pageCount - 1).coerceAtLeast(0) * dotGap).toInt(), widthMeasureSpec)
        setMeasuredDimension(width, resolveSize(dotSize.toInt(), heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val total = pageCount * dotSize + (pageCount - 1).coerceAtLeast(0) * dotGap
        // Starts at the centre of the first dot, offset so the whole row is centred in the
        // measured width.
        var x = (width - total) / 2 + dotSize / 2
        for (page in 0 until pageCount) {
            // A currentPage outside 0 until pageCount leaves every dot grey.
            paint.color = if (page == currentPage) ContextCompat.getColor(context, R.color.theme_color_pressure)
            else Color.LTGRAY
            canvas.drawCircle(x, height / 2f, dotSize / 2, paint)
            x += dotSize + dotGap
        }
        needsRefresh = false
    }
}
