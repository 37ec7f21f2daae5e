/*
 * Custom view that animates a scan band. Each draw fills from the top down to a moving offset with
 * a vertical gradient that is transparent above the offset and shades to the scan color over a
 * quarter of the view's height. The offset then moves down, wrapping to the top near the bottom,
 * and the next draw is requested about 10 ms later.
 */
package com.android.module.qr.widget;

import support.BmiCalculator;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import app.telemetry.AppHelper;

public final class ScanView extends View {

    public final Paint paint;
    public final int scanStep;
    public final int scanColor;
    public int scrollOffset;

    public ScanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Each frame the band moves 1.5 dp, converted to pixels.
        scanStep = BmiCalculator.dpToPx(context, 1.5f);
        scanColor = Color.parseColor(AppHelper.decodeString("", ""));
    }

    @SuppressLint("DrawAllocation")
    @Override
    public void onDraw(Canvas canvas) {

        int rectHeight = getHeight();
        int rectWidth = getWidth();
        int rectRange = getHeight() / 4;

        // With a height of 400, the band is 100 tall, so the offset resets to 0 once it passes
        // 300. This keeps the band's bottom edge within about one step of the view's bottom.
        scrollOffset = scrollOffset > (rectHeight - rectRange) ? 0 : scrollOffset;
        // The gradient runs from the scan color at the band's bottom edge to transparent at the
        // offset. CLAMP keeps everything above the offset transparent, so the rectangle drawn from
        // y 0 shows only the band.
        Shader scanGradient = new LinearGradient(
                0, scrollOffset + rectRange,
                0, scrollOffset,
                new int[]{scanColor, 0},
                null,
                Shader.TileMode.CLAMP);
        paint.setShader(scanGradient);

        float f = 0;
        int lineBottom = scrollOffset + rectRange;
        canvas.drawRect(f, f, rectWidth, lineBottom, paint);

        scrollOffset += scanStep;
        // The view redraws itself about every 10 ms for as long as onDraw keeps being called.
        postInvalidateDelayed(10L);
    }
}
