/*
 * Draws a row of equal-width rounded colour bars, one per TypeInfo, along the bottom of the view.
 * A downward triangle in the same colour sits above the bar at selectedIndex. setData stores the
 * list and index, then asks for layout and a redraw. onMeasure fixes the height and takes the
 * width from its spec, and onDraw splits that width among the items. Nothing is drawn while data
 * is null.
 */
package android.module.cholesterol.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.compose.ui.graphics.i_2
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import cholesterol.TypeInfo
import kotlin.math.ceil

class CholesterolSliceView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    var data: List<TypeInfo>? = null
    var space = resources.getDimension(R.dimen.dp_3)
    var sliceHeight = resources.getDimension(R.dimen.dp_12)
    var indicatorMargin = resources.getDimension(R.dimen.dp_6)
    var indicatorWith = resources.getDimension(R.dimen.dp_17)
    var indicatorHeight = resources.getDimension(R.dimen.dp_9)
    var corners = resources.getDimension(R.dimen.dp_6)

    /**
     * An index outside data matches no bar, so no triangle is drawn.
     */
    var selectedIndex: Int = 0

    private val slicePaint = Paint().apply {
        style = Paint.Style.FILL
        isAntiAlias = true
    }

    private val indicatorPath = Path()
    private var sliceStartX = 0f
    private var sliceEndX = 0f

    private val sliceRect = RectF()

    /**
     * This throws when data is null, so it is read only after onDraw or onMeasure has checked
     * data.
     */
    private val items: List<TypeInfo>
        get() = data!!

    /** Shows these legend rows with the row at selectedIndex marked. */
    fun setData(data: List<TypeInfo>, selectedIndex: Int) {
        this.data = data
        this.selectedIndex = selectedIndex
        requestLayout()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        data ?: return

        sliceStartX = 0f
        sliceEndX = 0f

        // One margin is subtracted per item, so the last gap is left empty on the right. With
        // width 300, margin 6 and three items, each bar is 94, placed at 0, 100 and 200, ending at
        // 294.
        val width = (width - indicatorMargin * items.size) / items.size

        items.forEachIndexed { index, d ->
            sliceStartX = indicatorMargin * index + index * width
            sliceEndX = sliceStartX + width
            sliceRect.set(sliceStartX, height - sliceHeight, sliceEndX, height.toFloat())

            // The triangle is drawn with this same paint, so it takes the selected bar's colour.
            slicePaint.color = d.color

            canvas.drawRoundRect(sliceRect, corners, corners, slicePaint)

            if (selectedIndex == index) {
                // Triangle pointing down at the middle of the selected slice
                val cx = sliceStartX + width / 2
                indicatorPath.apply {
                    reset()
                    // The base lies on y=0 and the tip at indicatorHeight. With the measured
                    // height, this leaves indicatorMargin between the tip and the bar top.
                    moveTo(cx, indicatorHeight)
                    lineTo(cx - indicatorWith / 2, 0f)
                    lineTo(cx + indicatorWith / 2, 0f)
                    close()
                }

                canvas.drawPath(indicatorPath, slicePaint)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Rounding up keeps fractional pixel sizes from clipping the bar. For example, 9+6+12 dp
        // at 1.5 density is 40.5, giving 41 px.
        val height = ceil(indicatorHeight + indicatorMargin + sliceHeight).toInt()
        val width = MeasureSpec.getSize(widthMeasureSpec)

        setMeasuredDimension(width, height)

        if (!data.isNullOrEmpty()) {
            i_2.p(items)
        }
    }

}
