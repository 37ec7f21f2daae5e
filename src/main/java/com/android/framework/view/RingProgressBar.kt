/*
 * Draws a circular progress ring: a full circle in ringColor as the track, then an arc in
 * progressColor from the top, sweeping clockwise by progress over max. Colours, stroke width and
 * max come from the RingProgressBar styleable attributes, and onSizeChanged computes the arc
 * bounds that onDraw uses.
 */
package com.android.framework.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import bloodpressure.bloodpressureapppro.bloodpressureapp.R

class RingProgressBar(
    context: Context,
    attrs: AttributeSet?
) : View(context, attrs, 0) {
    private val progressColor: Int
    private val ringColor: Int
    private val ringWidth: Float
    private var max = 100
    var progress = 0
        @Synchronized get
        /**
         * Negative values throw IllegalArgumentException, and values above max are clamped, so 150
         * with max 100 stores 100. postInvalidate allows calls off the UI thread.
         */
        @Synchronized set(progress) {
            require(progress >= 0) { "progress not less than 0" }
            var progress2 = progress
            val max = max
            if (progress2 > max) {
                progress2 = max
            }
            if (progress2 <= max) {
                field = progress2
                postInvalidate()
            }
        }
    private val paint: Paint = Paint()
    var radius: Int = 0
    var rectF: RectF = RectF()

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.RingProgressBar)
        ringColor = typedArray.getColor(2, 0)
        progressColor = typedArray.getColor(1, -0x10000)
        ringWidth = typedArray.getDimension(3, 5.0f)
        max = typedArray.getInteger(0, 100)
        typedArray.recycle()
    }

    @Synchronized
    fun getMax(): Int {
        return max
    }

    @Synchronized
    fun setMax(max: Int) {
        require(max >= 0) { "max not less than 0" }
        this.max = max
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val f = (width / 2).toFloat()
        val f4 = (f - ringWidth / 2.0f).toInt().toFloat()
        paint.color = ringColor
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = ringWidth
        paint.isAntiAlias = true
        canvas.drawCircle(f, f, f4, paint)
        paint.color = progressColor
        paint.strokeCap = Paint.Cap.ROUND
        paint.strokeWidth = ringWidth
        paint.style = Paint.Style.STROKE
        // The division is done in integers before the float conversion. Progress 25 of 100 sweeps
        // 90 degrees, and progress 1 of 7 sweeps 51 rather than 51.4.
        canvas.drawArc(rectF, -90.0f, ((progress * 360) / max).toFloat(), false, paint)
    }

    override fun onSizeChanged(i: Int, i2: Int, i3: Int, i4: Int) {
        super.onSizeChanged(i, i2, i3, i4)
        val i5 = width / 2
        // This matches the track circle's radius in onDraw so the arc lies on it. With width 200
        // and ringWidth 10, the radius is 95 and the rectangle spans 5 to 195.
        radius = (i5.toFloat() - ringWidth / 2.0f).toInt()
        val f = radius.toFloat()
        rectF = RectF(
            (i5.toFloat() - f),
            (i5.toFloat() - f),
            (i5.toFloat() + f),
            (i5.toFloat() + f)
        )
    }
}
