/*
 * Draws a horizontal bar along the bottom strip, split into one coloured slice per SliceInfo, with
 * a downward triangle above the slice whose range holds selectedValue. onMeasure fixes the height
 * and computes unitWidth, the width shared among slices. onDraw then lays the slices out left to
 * right, each sized by its share of rangeMin to rangeMax.
 */
package com.android.framework.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.compose.animation.a_2
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import com.android.framework.model.SliceInfo
import kotlin.math.ceil

class SliceView(context: Context, attrs: AttributeSet?) :
    View(context, attrs) {
    var sliceData: List<SliceInfo>? = null
    var space = context.resources.getDimension(R.dimen.dp_3)
    var sliceHeight = context.resources.getDimension(R.dimen.dp_12)
    var indicatorMargin = context.resources.getDimension(R.dimen.dp_6)
    var indicatorWith = context.resources.getDimension(R.dimen.dp_17)
    var indicatorHeight = context.resources.getDimension(R.dimen.dp_9)
    var corners = context.resources.getDimension(R.dimen.dp_6)
    var selectedValue = 0f
    private val paint = Paint()
    private val path = Path()
    var rangeMin = 0f
    var rangeMax = 0f
    private var sliceLeft = 0f
    private var sliceRight = 0f
    private val rect = RectF()
    private var unitWidth = 0f

    init {
        paint.style = Paint.Style.FILL
        paint.isAntiAlias = true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val data = sliceData ?: return
        val selectedValue = selectedValue
        sliceLeft = 0f
        sliceRight = 0f
        for ((index, item) in data.withIndex()) {
            sliceLeft = sliceRight
            // The first slice starts half an indicator width in, so a triangle at the left edge
            // stays in view. Each later slice starts one gap after the previous one.
            sliceLeft += (if (index == 0) indicatorWith / 2f else space)
            // The last slice always ends half an indicator from the right edge. For example, width
            // 300, indicatorWith 17, space 3 and three slices give a unitWidth of 277, so a 0–40
            // slice of a 0–100 range is 110.8 wide.
            sliceRight =
                if (index == data.lastIndex) width.toFloat() - indicatorWith / 2f
                else sliceLeft + (item.maxValue - item.minValue) / (rangeMax - rangeMin) * unitWidth
            rect.set(sliceLeft, height - sliceHeight, sliceRight, height.toFloat())
            paint.color = item.color
            canvas.drawRoundRect(rect, corners, corners, paint)

            // A selectedValue of 0 draws no indicator. A value on a shared boundary matches both
            // slices, so a triangle is drawn over each.
            if (selectedValue == 0f) continue
            if (selectedValue !in item.minValue..item.maxValue) continue
            val p = (selectedValue - item.minValue) / (item.maxValue - item.minValue)
            val x = a_2.c(sliceRight, sliceLeft, p, sliceLeft)
            path.reset()
            // The apex points down at y = indicatorHeight and the base runs along the top edge. It
            // is filled with the slice's colour, which is still set on paint.
            path.moveTo(x, indicatorHeight)
            path.lineTo(x - indicatorWith / 2f, 0f)
            path.lineTo(x + indicatorWith / 2f, 0f)
            path.close()
            canvas.drawPath(path, paint)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = ceil(indicatorHeight + indicatorMargin + sliceHeight).toInt()
        val width = MeasureSpec.getSize(widthMeasureSpec)
        setMeasuredDimension(width, height)

        val data = sliceData
        // This depends on the list's size, so a sliceData of a different length needs a new
        // measure pass before onDraw uses it.
        unitWidth = if (data.isNullOrEmpty()) 0f
        else width - indicatorWith - data.lastIndex * space
    }
}
