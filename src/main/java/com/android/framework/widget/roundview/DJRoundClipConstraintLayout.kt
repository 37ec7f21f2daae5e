/*
 * A ConstraintLayout that clips both its own drawing and its children to a rounded rectangle. The
 * corner radii are kept in one eight-value array, and updateRadii rebuilds it whenever a radius
 * setter runs. drawClipped turns that array into a clip path on each draw or drawChild call. With
 * oval set, onLayout replaces cornerRadius with half the height after every layout.
 */
package com.android.framework.widget.roundview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import res.Styleable

class DJRoundClipConstraintLayout(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0) {
    private val clipPath = Path()
    /**
     * Holds x and y radius pairs in the order Path.addRoundRect reads them: top-left, top-right,
     * bottom-right, bottom-left.
     */
    private val radii = FloatArray(8)
    var cornerRadius = 0f
        set(value) {
            field = value
            updateRadii()
            postInvalidate()
        }

    var oval = false
        set(value) {
            field = value
            // Only requests a layout, because the radius changes in the next onLayout. Turning
            // oval back off keeps the last computed cornerRadius.
            requestLayout()
        }

    var topLeftRadius = 0f
        set(value) {
            field = value
            updateRadii()
            postInvalidate()
        }

    var topRightRadius = 0f
        set(value) {
            field = value
            updateRadii()
            postInvalidate()
        }

    var bottomLeftRadius = 0f
        set(value) {
            field = value
            updateRadii()
            postInvalidate()
        }

    var bottomRightRadius = 0f
        set(value) {
            field = value
            updateRadii()
            postInvalidate()
        }

    override fun draw(canvas: Canvas) {
        drawClipped(canvas画布 = canvas) {
            super.draw(canvas)
        }
    }

    /**
     * A ViewGroup with no background is normally flagged to skip draw() and go straight to
     * dispatchDraw, so the clip from draw would be absent. Clipping each child here keeps the
     * children rounded in that case.
     */
    override fun drawChild(canvas: Canvas, child子view: View?, drawingTime: Long): Boolean {
        if (background == null) {
            return drawClipped(canvas画布 = canvas) {
                return@drawClipped super.drawChild(canvas, child子view, drawingTime)
            }
        }
        return super.drawChild(canvas, child子view, drawingTime)
    }

    override fun onLayout(changed改变: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed改变, l, t, r, b)
        if (oval) {
            // Example: a height of 120 px gives 60 px on every corner. This has no effect if any
            // per-corner radius is above zero.
            cornerRadius = height / 2.0f
            updateRadii()
        }
    }

    /**
     * Builds the rectangle from the canvas size and restores to the saved count, so the clip does
     * not reach later drawing on the same canvas. The block's result is passed back to drawChild.
     */
    private fun <T> drawClipped(canvas画布: Canvas, block块: () -> T): T {
        val save = canvas画布.save()
        clipPath.reset()
        clipPath.addRoundRect(
            0f,
            0f,
            canvas画布.width.toFloat(),
            canvas画布.height.toFloat(),
            radii,
            Path.Direction.CW
        )
        canvas画布.clipPath(clipPath)
        val result = block块()
        canvas画布.restoreToCount(save)
        return result
    }

    private fun updateRadii() {
        // Per-corner values win once any one of them is above zero. Example: top-left 10, the
        // other corners 0 and cornerRadius 20 give [10,10,0,0,0,0,0,0].
        if (topLeftRadius > 0 || topRightRadius > 0 || bottomRightRadius > 0 || bottomLeftRadius > 0) {
            radii[0] = topLeftRadius
            radii[1] = topLeftRadius
            radii[3] = topRightRadius
            radii[2] = topRightRadius
            radii[5] = bottomRightRadius
            radii[4] = bottomRightRadius
            radii[7] = bottomLeftRadius
            radii[6] = bottomLeftRadius
        } else {
            radii[0] = cornerRadius
            radii[1] = cornerRadius
            radii[2] = cornerRadius
            radii[3] = cornerRadius
            radii[4] = cornerRadius
            radii[5] = cornerRadius
            radii[6] = cornerRadius
            radii[7] = cornerRadius
        }
    }

    /**
     * This block sits after the field declarations so that clipPath and radii exist when the
     * setters here call updateRadii. Without attrs every radius stays 0 and the clip is a plain
     * rectangle.
     */
    init {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, Styleable.DJRoundClipConstraintLayout)
            cornerRadius = typedArray.getDimension(3, 0f)
            oval = typedArray.getBoolean(2, false)
            topLeftRadius = typedArray.getDimension(4, 0f)
            topRightRadius = typedArray.getDimension(5, 0f)
            bottomLeftRadius = typedArray.getDimension(0, 0f)
            bottomRightRadius = typedArray.getDimension(1, 0f)
            updateRadii()
            typedArray.recycle()
        }
    }
}
