/*
 * Draws the same pill, arrow and label as ChallengeLabelDraw, with two differences: the horizontal
 * padding is 3 density units per side instead of 7, and the rounded-rect radius uses the dp_2
 * dimension instead of dp_3. It reads bounds straight from st.value, and it still throws through
 * !! when bounds is null.
 */
package com.android.module.challenge.compose

import android.content.Context
import android.graphics.Paint
import androidx.compose.runtime.MutableState
import bloodpressure.bloodpressureapppro.bloodpressureapp.R

/**
 * Compact variant with tighter padding and a smaller corner radius.
 */
internal fun CompactChallengeLabelDraw(
    context: Context,
    label: String,
    state: MutableState<PositionedValue>
): (a1.g) -> Unit {
    val ctx = context
    val lab: String = label
    val st: MutableState<PositionedValue> = state
    return { g1: a1.g ->
        val bounds: y0.d_2 = st.value.bounds!!
        val labelPaint = Paint(7).apply {
            isAntiAlias = true
            typeface = q2.f.b(R.font.hindvadodara_bold, ctx)
            textAlign = Paint.Align.CENTER
            textSize = ctx.getResources().getDimension(R.dimen.sp_13)
            color = fj.a_2.i0(androidx.compose.ui.graphics.u_2.c)
        }
        var fm = labelPaint.getFontMetrics()
        val density = ctx.getResources().getDimension(R.dimen.dp_1)
        val text = lab
        val textWidth = labelPaint.measureText(text)
        val fillColor = androidx.compose.ui.graphics.u_2.b

        // The pill stays centred on the anchor. For example, textWidth 60 and density 2 give a
        // left offset of 36 and a width of 72.
        val pillTopLeft = al.g2_2.g(y0.c_2.c(bounds.b()) - textWidth / 2f - 3f * density, y0.c_2.d(bounds.b()) - (fm.bottom - fm.top) / 2f)
        val pillSize = fj.a_2.i(6f * density + textWidth, fm.bottom - fm.top)
        val pillRadius = androidx.compose.animation.core.g.c(ctx.getResources().getDimension(R.dimen.dp_2), ctx.getResources().getDimension(R.dimen.dp_2))
        a1.f.j(g1, fillColor, pillTopLeft, pillSize, pillRadius, null, 240)

        // The arrow geometry matches the full-size variant, so only the pill gets narrower.
        val arrow = fj.a_2.g().apply {
            g(y0.c_2.c(bounds.b()) - 4f * density, y0.c_2.d(bounds.b()) + (fm.bottom - fm.top) / 2f)
            l(y0.c_2.c(bounds.b()), 5f * density + ((fm.bottom - fm.top) / 2f + y0.c_2.d(bounds.b())))
            l(y0.c_2.c(bounds.b()) + 4f * density, y0.c_2.d(bounds.b()) + (fm.bottom - fm.top) / 2f)
            close()
        }
        a1.f.f(g1, arrow, fillColor, null, 60)

        val baselineY = y0.c_2.d(bounds.b()) - fm.descent + (fm.bottom - fm.top) / 2f
        androidx.compose.ui.graphics.c_2.a(g1.d0().c()).drawText(lab, y0.c_2.c(bounds.b()), baselineY, labelPaint)
    }
}
