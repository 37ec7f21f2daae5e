/*
 * Draws a series of numeric samples as a smooth bezier stroke and then tints that stroke with a
 * gradient. updatePoints replaces the points only when at least 13 are supplied, and registers a
 * WaveAnimationUpdater with the runAnim flag. onDraw splits the path into bezier segments at
 * interior zero-valued points. It strokes the path either clipped to clipBounds or shifted left
 * when clipBounds runs past the view. It then fills the whole view through SRC_IN, so only the
 * stroked pixels take the gradient. onSizeChanged derives the spacing values and resets every
 * bounds rectangle to the full view.
 */
package com.android.module.heartrate.wave

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import curves.addBezierSegment

import bloodpressure.bloodpressureapppro.bloodpressureapp.R

import kotlin.LazyThreadSafetyMode

import wave.GradientFactory
import wave.WaveAnimationUpdater
import wave.WavePoint
import wave.WaveScale

import listeners.ViewListenerHelper

class WaveView(context: Context, attrs: AttributeSet?) : View(context, attrs, 0) {

    private var unitWidth = 0f
    private var gap = 0f
    private var startOffset = 0f

    internal var widthAnimator:ValueAnimator? = null
    internal var alphaAnimator: ValueAnimator? = null

    private val strokePaint = Paint()
    private val wavePath = Path()

    /**
     * Only value is set here; onDraw reads x and y, which this class never assigns.
     */
    internal val points = ArrayList<WavePoint>()
    internal var scale = WaveScale()

    private val viewBounds = RectF()
    private val clipBounds = RectF()

    /** The part of the wave shown so far; its right edge is animated. */
    val progressRect: RectF
        get() = clipBounds
    private val drawBounds = RectF()

    /**
     * This is read only in onSizeChanged, so a change takes effect at the next size change.
     */
    var maxWaveBand = 3
    private val waveRatio: Float = 1.4f
    var animDuration = 1000L

    private val srcInXfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
    /**
     * The gradient is built on first use and then reused, so later size changes do not rebuild it.
     */
    private val gradientLazy = lazy(LazyThreadSafetyMode.NONE, GradientFactory(this))

    init {
        // A software layer keeps the SRC_IN fill in onDraw blending with this view's own stroke
        // rather than with whatever lies beneath it.
        this.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        strokePaint.apply {
            strokeCap = Paint.Cap.ROUND
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeWidth = resources.getDimension(R.dimen.dp_3)
        }
    }

    fun updatePoints(sourceList: ArrayList<Number>?, runAnim: Boolean) {
        // The list is cleared first, so a null list or one with fewer than 13 entries leaves
        // nothing to draw.
        points.clear()
        if (sourceList != null && sourceList.count() >= MIN_VALUE_SIZE) {
            points.addAll(sourceList.map {
                WavePoint(
                    value = it.toFloat()
                )
            })
            ViewListenerHelper.add(this, WaveAnimationUpdater(this, this, runAnim))
        }
        // postInvalidate may be called off the UI thread.
        postInvalidate()
    }

    override fun onDraw(canvas: Canvas) {
        if (points.size < MIN_VALUE_SIZE) return
        wavePath.apply {
            reset()
            moveTo(points.first().x, points.first().y)
            // start and end bound the current segment; a split point ends one segment and starts
            // the next, so that point is shared by both.
            var start = 0
            var end = 0

            // Adds the points from start to end (inclusive) as one bezier segment.
            fun loadSegment(prev: WavePoint?, next: WavePoint?) {
                addBezierSegment(
                    points = points.subList(
                        start,
                        end + 1
                    ),
                    path = wavePath,
                    addMoveTo = false,
                    decrement = 0.2f,
                    prev = prev,
                    next = next
                )
            }

            points.forEachIndexed { index, rawPoint ->
                end = index
                // Only an interior zero value splits the path: index 0, index 1 and the last index
                // never do. For example, values [5, 8, 0, …] split at index 2.
                if (index > 1 && index < points.lastIndex && rawPoint.value == 0f) {

                    var prev: WavePoint? = null
                    var next: WavePoint? = null

                    // The next point is passed on only when it is above 30 and the point before
                    // the zero is positive. The previous point is passed only when the segment's
                    // second value is negative. The start != 0 test short-circuits before
                    // points[start + 1] is read.
                    if (points[index + 1].value > CAP_TOP_VALUE) {
                        next = if (points[index - 1].value > 0) {
                            points[index + 1]
                        } else null

                        if (start != 0 && points[start + 1].value < 0) {
                            prev = points[start - 1]
                        }
                    }
                    loadSegment(
                        prev = prev,
                        next = next
                    )
                    start = index
                }
            }

            // points[start + 1] always exists because splits never happen at the last index.
            // getOrNull returns null when start is 0.
            loadSegment(
                prev = if (points[start + 1].value < 0) {
                    points.getOrNull(start - 1)
                } else null,
                next = null)
        }
        // The fill pass at the end of the previous draw left a shader and xfermode on the shared
        // paint, so they are cleared here.
        strokePaint.apply {
            shader = null
            xfermode = null
            style = Paint.Style.STROKE
        }
        // For example, a view right edge of 1000 and a clip right edge of 1200 shift the path by
        // -200, so the newest part stays in view.
        if(clipBounds.right <= viewBounds.right){
            canvas.apply {
                save()
                clipRect(clipBounds)
                drawPath(wavePath, strokePaint)
                restore()
            }
        }else{
            val translateX = -(clipBounds.right - viewBounds.right)
            canvas.apply {
                val save = save()
                translate(translateX,0f)
                drawPath(wavePath,strokePaint)
                restoreToCount(save)
            }
        }
        strokePaint.apply {
            shader = getLinearGradient()
            style = Paint.Style.FILL
            xfermode = srcInXfermode
        }
        // Because SRC_IN is set, the gradient appears only where the stroke was drawn.
        canvas.drawRect(viewBounds, strokePaint)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // w is divided by a Float, so this is float division. With w = 1000 and maxWaveBand = 3:
        // unitWidth = 1000 / 33.2 ≈ 30.12, gap ≈ 1.4 × 30.12 × 2 / 5 ≈ 16.87, and startOffset ≈
        // 42.17 − 33.73 ≈ 8.43.
        unitWidth = (w / ((BASE_VALUE + waveRatio) * maxWaveBand + BASE_VALUE_OFFSET))
        gap = (waveRatio * unitWidth * BASE_VALUE_OFFSET) / 5
        startOffset = unitWidth * waveRatio - (gap * BASE_VALUE_OFFSET)
        viewBounds.set(
            0f,
            0f,
            w.toFloat(),
            h.toFloat()
        )
        // A resize resets the shown part to the full width.
        clipBounds.set(viewBounds)
        drawBounds.set(viewBounds)
    }

    /**
     * onDraw overwrites shader, xfermode and style on each draw, so only other settings made here,
     * such as colour or width, last.
     */
    fun setPaint(block: Paint.() -> Unit) {
        strokePaint.apply(block)
    }

    /**
     * This does not invalidate, so the new scale is used from the next redraw.
     */
    fun setScale(scale: WaveScale) {
        this.scale = scale
    }

    private fun getLinearGradient(): LinearGradient = gradientLazy.value

    companion object {
        private const val MIN_VALUE_SIZE = 13
        private const val CAP_TOP_VALUE = 30
        private const val BASE_VALUE = 9
        private const val BASE_VALUE_OFFSET = 2f
    }
}
