/*
 * Clips all of the view's drawing, background included, to a triangle pointing the way orientation
 * says. Orientation is read from the TriangleView styleable attribute at index 0 and stays 2 when
 * none is given.
 */
package com.android.framework.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import bloodpressure.bloodpressureapppro.bloodpressureapp.R

class TriangleView(
    context: Context, attrs: AttributeSet?,
) : View(context, attrs) {
    // 1: points left, 2: points up, 3: points right, 4: points down
    var orientation = 2
    private val path = Path()

    init {
        if (attrs != null) {
            context.obtainStyledAttributes(attrs, R.styleable.TriangleView).run {
                orientation = getInt(0, orientation)
                recycle()
            }
        }
    }

    override fun draw(canvas: Canvas) {
        // draw is overridden instead of onDraw so the clip also covers the background. The save
        // and restoreToCount keep the clip from reaching later drawing on the same canvas.
        val saveCount = canvas.save()
        path.reset()
        // Each shape puts the tip at the middle of one edge and the base along the opposite edge.
        // Any other orientation leaves the path empty, so the clip hides everything.
        when (orientation) {
            1 -> {
                path.moveTo(0f, height / 2f)
                path.lineTo(width.toFloat(), 0f)
                path.lineTo(width.toFloat(), height.toFloat())
            }
            2 -> {
                path.moveTo(width / 2f, 0f)
                path.lineTo(width.toFloat(), height.toFloat())
                path.lineTo(0f, height.toFloat())
            }
            3 -> {
                path.moveTo(width.toFloat(), height / 2f)
                path.lineTo(0f, 0f)
                path.lineTo(0f, height.toFloat())
            }
            4 -> {
                path.moveTo(width / 2f, height.toFloat())
                path.lineTo(0f, 0f)
                path.lineTo(width.toFloat(), 0f)
            }
        }
        path.close()
        canvas.clipPath(path)
        super.draw(canvas)
        canvas.restoreToCount(saveCount)
    }
}
