/*
 * Draws a dashed goal line across a bar chart, with a goal icon at the line's right end.
 * setCharData copies sizes, the maximum count and the goal from a ChartData, clears the cached
 * interpolator and requests a redraw. onMeasure takes the height from its spec, reports
 * contentWidth as the width, centres seven item slots and clears the interpolator again. onDraw
 * rebuilds a BarChartView.PiecewiseInterpolator from this layout when none is cached. It places
 * the line at the goal's height when data exists, or halfway up when it does not, and reloads the
 * icon if it is missing or recycled.
 */
package com.android.module.pedometer.chart

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.graphics.Path
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View

import androidx.activity.q_2
import androidx.core.content.ContextCompat

import bloodpressure.bloodpressureapppro.bloodpressureapp.R

import kotlin.math.ceil
import kotlin.math.max

import process.lock.FontManager
import process.lock.BitmapLoader

/**
 * 描述：目标值
 */
class BarTargetView(context: Context, attrs: AttributeSet) : View(context, attrs) {

    /**
     * 最大值
     */
    private var maxStepCount = 0f

    /**
     * g目标值
     */
    private var target = 0f

    /**
     * x坐标
     */
    private var interpolator: BarChartView.PiecewiseInterpolator? = null

    /**
     * 数据
     */
    private var chartData: ChartData? = null

    /**
     * Pixels per dp, copied from ChartData. It stays 0 until setCharData runs, so every dp-based
     * size computed before then is 0.
     */
    private var density = 0f

    /**
     * 每个的子的宽度
     */
    private var itemWidth = 0

    /**
     * 高度
     */
    private var height = 0

    /**
     * 整体内容宽度
     */
    private var contentWidth = 0

    /**
     * 画
     */
    private val labelPaint = Paint()

    /**
     * 各种值
     */
    private var leftOffset = 0
    private var textHalfHeight = 0f
    /**
     * Recomputed in every onDraw: it first holds the axis y, then the goal line's y.
     */
    private var limitLineY = 0f
    private var dashEffect: DashPathEffect? = null
    private val typeface: Typeface
    var mLimitLinePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val limitPath = Path()

    /**
     * 目标线的图片
     */
    private var iconBitmap: Bitmap? = null

    init {
        typeface = FontManager.getInstance().getTypeface()
        val linearColor =
            ContextCompat.getColor(context, R.color.goal_line_color)
        val iconLimitSize = (24 * density).toInt()
        iconBitmap = BitmapLoader.loadBitmap(
            R.drawable.icon_win,
            context
        )
        // Only a loaded bitmap is scaled. A null result from scaleBitmap leaves iconBitmap null,
        // and onDraw then retries the load.
        iconBitmap?.let {
            iconBitmap = scaleBitmap(it, iconLimitSize, iconLimitSize)
        }
        mLimitLinePaint.style = Paint.Style.STROKE
        mLimitLinePaint.color = linearColor
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        with(labelPaint) {
            isAntiAlias = true
            style = Paint.Style.FILL
            typeface = this@BarTargetView.typeface
            pathEffect = null
        }
        canvas.save()
        canvas.translate(leftOffset.toFloat(), 0f)
        //开始准备绘制
        labelPaint.textSize = q_2.I0(context, 14F)
        val fontMetrics = labelPaint.fontMetrics
        val height = ceil((fontMetrics.descent - fontMetrics.ascent).toDouble())
        // Half of three quarters of the text line height. For example, ascent -30 and descent 8
        // give 38, then 28.5, then 14.25.
        textHalfHeight = (height * 3f / 4f).toFloat() / 2
        //x轴位置
        limitLineY = this.height.toFloat() - 25 * density - 24f * density
        val maxValue = max(maxStepCount, target)
        val maxHeight = this.height.toFloat() / density
        // The padding fraction depends on the view height in dp divided by 28. A height of 400 px
        // at density 2 is 200 dp, which gives about 7.1, so 0.05 is chosen and the offset is 10
        // dp.
        val limitParam: Float = if (maxHeight / 28f > 0.2f) {
            0.05f
        } else if (maxHeight / 28f > 0.1f) {
            0.02f
        } else {
            0.01f
        }
        //定义offset
        val offset = limitParam * maxHeight
        //此坐标轴的x坐标起始位置
        val yAxisHeight = limitLineY - textHalfHeight
        // Continuing the example: 302 - 14.25 = 287.75, and subtracting (24 + 10) * 2 = 68 gives
        // 219.75.
        val yAxisStart = yAxisHeight - (24f + offset) * density
        // x坐标的距离，x的左方向上最极限的位置
        val xLimitPosition = yAxisStart / 2
        // The base is 40 dp plus half an item, capped at half of yAxisStart. With an itemWidth of
        // 60, the base is 80 + 30 = 110, which is capped to 109.875.
        var xBasePosition = 40 * density + itemWidth / 2f
        if (xBasePosition > xLimitPosition) {
            xBasePosition = xLimitPosition
        }
        // The interpolator is built once and reused until setCharData or onMeasure clears it, so
        // new data or a new size takes effect on the next draw.
        if (interpolator == null) {
            //存在interpolator==null
            interpolator = BarChartView
                .PiecewiseInterpolator(
                    xBasePosition,
                    yAxisStart,
                    maxValue,
                    target
                )
        }
        canvas.restore()
        val barDataList = chartData?.dataMap
        //绘制y坐标的位置
        val dataexist =
            chartData != null && barDataList != null && barDataList.isNotEmpty()
        // With data, the line is lifted above the axis by the goal's interpolated height. Without
        // data, it sits midway, for example (302 - 14.25) / 2 = 143.875.
        limitLineY = if (dataexist) {
            limitLineY - interpolator!!.getInterpolation(target)
        } else {
            (limitLineY - textHalfHeight) / 2f
        }
        mLimitLinePaint.strokeWidth = 0.5f * density
        mLimitLinePaint.pathEffect = dashEffect
        val limitIconLen = 24 * density
        limitPath.reset()
        // The line starts at leftOffset and stops 24 dp short of contentWidth, which leaves room
        // for the icon.
        limitPath.moveTo(leftOffset.toFloat(), limitLineY)
        limitPath.lineTo(contentWidth - limitIconLen, limitLineY)
        canvas.drawPath(limitPath, mLimitLinePaint)
        // This local holds the icon size in pixels and shadows the goal field for the rest of
        // onDraw.
        val target = 24 * density
        if (iconBitmap == null || iconBitmap!!.isRecycled) {
            iconBitmap = BitmapLoader.loadBitmap(
                R.drawable.icon_win,
                context
            )
            iconBitmap =
                scaleBitmap(
                    iconBitmap!!,
                    target.toInt(), target.toInt()
                )
        }
        //目标icon绘制
        if (iconBitmap != null && !iconBitmap!!.isRecycled) {
            // The icon fills the last 24 dp of the width and is vertically centred on the line.
            canvas.drawBitmap(
                iconBitmap!!,
                contentWidth - target,
                limitLineY - target / 2,
                labelPaint
            )
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        height = getDefaultSize(suggestedMinimumHeight, heightMeasureSpec)
        // The width spec is ignored. The measured width is always contentWidth.
        setMeasuredDimension(contentWidth, height)
        //调整左边的偏移
        leftOffset = (contentWidth - itemWidth * 7) / 2
        interpolator = null
    }

    /**
     * 给组件赋值,方便解耦
     *
     * @param data
     */
    fun setCharData(data: ChartData) {
        chartData = data
        density = data.density
        itemWidth = data.itemWidth
        maxStepCount = data.maxStepCount.toFloat()
        contentWidth = data.dmWidth
        target = data.target
        // Dashes of 2 dp on and 2 dp off. The effect is built here because it depends on density.
        dashEffect = DashPathEffect(
            floatArrayOf(2 * density, 2 * density), 0f
        )
        interpolator = null
        invalidate()
    }

    companion object {
        /**
         * Allocates an ARGB_8888 bitmap of the requested size and draws origin into it through a
         * scale matrix with filtering. For example, scaling 48x48 to 24x24 uses 0.5 on each axis.
         */
        fun scaleBitmap(origin: Bitmap, newWidth: Int, newHeight: Int): Bitmap? {
            val width = origin.width
            val height = origin.height
            val scaleWidth = newWidth.toFloat() / width
            val scaleHeight = newHeight.toFloat() / height
            var newBM: Bitmap? = null
            var bitmap_error = false
            try {
                newBM = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.ARGB_8888)
            } catch (e: NullPointerException) {
                e.printStackTrace()
                bitmap_error = true
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
                bitmap_error = true
            }
            // After a failed allocation, it requests garbage collection twice and retries once. If
            // the retry also fails, it returns null.
            if (newBM == null || bitmap_error) {
                System.gc()
                System.gc()
                try {
                    newBM = Bitmap.createBitmap(
                        newWidth,
                        newHeight,
                        Bitmap.Config.ARGB_8888
                    )
                } catch (e: NullPointerException) {
                    e.printStackTrace()
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                }
            }
            if (newBM == null) {
                return null
            }
            val mCanvas = Canvas(newBM)
            val flag = PaintFlagsDrawFilter(
                0,
                Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG
            )
            mCanvas.drawFilter = flag
            val matrix = Matrix()
            matrix.postScale(scaleWidth, scaleHeight)

            val p = Paint()
            p.isAntiAlias = true
            p.isFilterBitmap = true

            //绘图部分
            mCanvas.drawBitmap(origin, matrix, p)
            return newBM
        }
    }
}
