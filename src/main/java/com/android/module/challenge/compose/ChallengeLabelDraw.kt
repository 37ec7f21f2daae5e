/*
 * Builds a draw lambda that, on each call, reads the highlight's bounds and draws three things
 * anchored on the point read from bounds.b(): a filled rounded pill, a small arrow under it, and
 * the label in a bold, centred paint. The bounds must be non-null, or the !! throws. Every size is
 * a multiple of the dp_1 dimension, so the shape scales with screen density.
 */
package com.android.module.challenge.compose

import android.content.Context
import android.graphics.Paint
import androidx.compose.runtime.MutableState
import bloodpressure.bloodpressureapppro.bloodpressureapp.R

/**
 * Draws the label in a rounded pill with a small arrow below it,
 * centred on the highlighted bounds.
 */
internal fun ChallengeLabelDraw(
    context: Context,
    label: String,
    state: MutableState<PositionedValue>
): (a1.g) -> Unit {
    val ctx: Context = context
    val lab: String = label
    val st: MutableState<PositionedValue> = state
    return { g1: a1.g ->
        var bounds: y0.d_2 = getCurrentState(st).bounds!!
        var labelPaint: Paint = Paint(7).apply {
            isAntiAlias = true
            typeface = q2.f.b(R.font.hindvadodara_bold, ctx)
            textAlign = Paint.Align.CENTER
            textSize = ctx.getResources().getDimension(R.dimen.sp_13)
            color = fj.a_2.i0(androidx.compose.ui.graphics.u_2.c)
        }
        var fm: Paint.FontMetrics = labelPaint.getFontMetrics()
        var density: Float = ctx.getResources().getDimension(R.dimen.dp_1)
        var text: String = lab
        var textWidth: Float = labelPaint.measureText(text)
        var fillColor: Long = androidx.compose.ui.graphics.u_2.b
        // The pill's left edge sits half the text width plus 7 density units left of the anchor,
        // and its width is textWidth plus 14 units, so the pill is centred on the anchor. For
        // example, textWidth 60 and density 2 give a left offset of 44 and a width of 88.
        var labelTopLeft: Long = al.g2_2.g(
            y0.c_2.c(bounds.b()) - textWidth / 2f - 7f * density,
            y0.c_2.d(bounds.b()) - (fm.bottom - fm.top) / 2f
        )
        var labelSize: Long = fj.a_2.i(14f * density + textWidth, fm.bottom - fm.top)
        var cornerRadius: Long = androidx.compose.animation.core.g.c(
            ctx.getResources().getDimension(R.dimen.dp_3),
            ctx.getResources().getDimension(R.dimen.dp_3)
        )
        a1.f.j(g1, fillColor, labelTopLeft, labelSize, cornerRadius, null, 240)
        // The arrow's base spans 4 density units on each side of the anchor, at the pill's lower
        // edge (anchor plus half the text height). Its point sits 5 units further down.
        var arrowPath: androidx.compose.ui.graphics.h_2 = fj.a_2.g().apply {
            g(y0.c_2.c(bounds.b()) - 4f * density, y0.c_2.d(bounds.b()) + (fm.bottom - fm.top) / 2f)
            l(y0.c_2.c(bounds.b()), 5f * density + ((fm.bottom - fm.top) / 2f + y0.c_2.d(bounds.b())))
            l(y0.c_2.c(bounds.b()) + 4f * density, y0.c_2.d(bounds.b()) + (fm.bottom - fm.top) / 2f)
            close()
        }
        a1.f.f(g1, arrowPath, fillColor, null, 60)
        // Adding half the text height and subtracting the descent makes the text's descent end at
        // the pill's lower edge.
        var baselineY: Float = y0.c_2.d(bounds.b()) - fm.descent + (fm.bottom - fm.top) / 2f
        androidx.compose.ui.graphics.c_2.a(g1.d0().c()).drawText(lab, y0.c_2.c(bounds.b()), baselineY, labelPaint)
    }
}
