package com.android.module.bp.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import com.android.module.bp.data.Stages
import app.text.metrics.AntiAliasPaintProvider
import app.text.metrics.AntiAliasPaintSupplier
import app.text.metrics.DisplayDensity
import app.support.ActivityUtils

/**
 * Horizontal scale view of stages
 */
class HorizontalStageView(context: Context, attrs: AttributeSet) : View(context, attrs, 0) {

    private val density: Float get() = densityLazy.value.toFloat()
    private val densityLazy = lazy(DisplayDensity(context))

    /**
     * Focused stage Index
     */
    private var focusedStage = 0

    /**
     * Chart width
     */
    private var chartWidth = 0

    /**
     * Chart height
     */
    private var chartHeight = 0f

    /**
     * Chart arc gap
     */
    private var gap = 0f

    /**
     * Top position of the bars
     */
    private var barTop: Float = 0f

    /**
     * Count of the stages
     */
    private val stageCount: Int = Stages.values().size

    /**
     * Arc positions of the stages
     */
    private val stagePositions: FloatArray = FloatArray(stageCount * 2)

    /**
     * Progress bar gap ratio of the chart width
     */
    private val gapRatio = 0.009f

    /**
     * View padding in DP
     */
    private val padding = 12F

    private val markerPaint: Paint get() = markerPaintLazy.value
    private val markerPaintLazy = lazy(AntiAliasPaintSupplier)

    private val renderPaint: Paint get() = renderPaintLazy.value
    private val renderPaintLazy = lazy(AntiAliasPaintProvider)

    /**
     * It represents whether the locale is left-to-right('ltr') or right-to-left('rtl').
     */
    var rtl: Boolean = ActivityUtils.isRtl(context)

    var indicatorWith: Float = context.resources.getDimension(R.dimen.dp_17)
    var indicatorHeight: Float = context.resources.getDimension(R.dimen.dp_9)
    val stage: Int get() = focusedStage

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        barTop = (padding + 4) * density + 0.5f

        val ts = Stages.values().toMutableList()
        if(rtl) ts.reverse()


        for (idx in 0 until stageCount) {
            val stagePositions = stagePositions
            renderPaint.style = Paint.Style.FILL
            renderPaint.color =
                context.resources.getColor(ts[idx].chartStageColor, null)
            val rectF =
                RectF(
                    stagePositions[idx * 2],
                    barTop,
                    stagePositions[idx * 2 + 1],
                    barTop + chartHeight
                )
            canvas.drawRoundRect(rectF, rectF.height() / 2, rectF.height() / 2, renderPaint)
        }

        val indicatorPosition2 = (stagePositions[stage * 2] + stagePositions[stage * 2 + 1]) / 2
        val indicatorPosition = indicatorPosition2

        //draw indicator
        barTop = 0f

        markerPaint.style = Paint.Style.FILL
        markerPaint.isDither = true

        markerPaint.color =
            resources.getColor(ts[stage].chartStageColor, null)

        val path = Path()
        path.reset()
        path.moveTo(indicatorPosition, indicatorHeight ) //bottom
        path.lineTo(indicatorPosition - indicatorWith / 2, 0f)
        path.lineTo(indicatorPosition + indicatorWith / 2, 0f)
        path.close()
        canvas.drawPath(path, markerPaint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        chartWidth = measuredWidth - padding.toInt() * 2
        if (chartWidth <= 0) chartWidth = width - padding.toInt() * 2
        var width = chartWidth
        // Relative weight of each stage
        val stages = floatArrayOf(5.5f, 10f, 10f, 10f, 10f, 5.5f)


        // Mirror the stage weights in right-to-left mode
        if (rtl) (0..2).map { it to (5 - it) }.forEach { (rightIdx, leftIdx) ->
            stages[rightIdx] = stages[leftIdx].also { stages[leftIdx] = stages[rightIdx] }
        }

        //Width of each individual stage
        val stageRatioArray = FloatArray(Stages.values().size)

        /*the given values in 'stages' add up to 51 points,
                  the below math scales them so that the stages together with
                  the gaps fill the chart width*/
        (stages.indices).forEach { index ->

            stageRatioArray[index] =
                stages[index] * 100 * (1 - (stages.size - 1) * gapRatio) / 5100
            stageRatioArray[index] *= ((width).times(1).toFloat())

        }

        //Height of the bars
        chartHeight = density * padding + 0.5f
        gap = gapRatio * (width).times(1).toFloat()

        // the first bar starts at the padding
        var countWidth: Float = padding
        (0 until Stages.values().size).forEach { index ->

            //Calculate position of the bars
            stagePositions[index * 2] = countWidth
            stagePositions[index * 2 + 1] =
                countWidth + stageRatioArray[index]
            countWidth += stageRatioArray[index] + gap

        }

        //Finally update the width and height of the view
        width = (width) + padding.toInt() * 2
        var height = (chartHeight * 3).toInt() + 1
        setMeasuredDimension(width, height)
    }

    fun setStage(currentStage: Int) {
        val index = if(rtl) stageCount - 1 - currentStage else currentStage
        this.focusedStage = index
        requestLayout()
        postInvalidate()


    }
}
