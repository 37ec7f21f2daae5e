/*
 * Extends BarChart's drawing pass so that the clipped region it draws into reaches above the
 * content rectangle t.b by getExtraTopOffset(). Once the base drawing is done, and only while b is
 * set, it draws two optional rectangle fills and calls the axis-related objects. It then saves the
 * canvas, clips it, makes the clipped calls and restores it before the last calls. The order of
 * these steps sets which layers are painted over which.
 */
package com.android.module.heartrate.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;

public class MyBarChart extends BarChart {
    /**
     * Reset with set on every draw, so no RectF is allocated per frame.
     */
    public final RectF clipBounds = new RectF();

    public MyBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // While b is null nothing is drawn beyond what super.onDraw drew.
        if (this.b != null) {
            System.currentTimeMillis();
            if (this.R) {
                canvas.drawRect(this.t.b, this.P);
            }

            if (this.S) {
                canvas.drawRect(this.t.b, this.Q);
            }

            if (this.H) {
                this.s();
            }

            YAxis axis;
            // Each YAxis and the XAxis passes its D and C values to its paired object's j only
            // when its a flag is set.
            if ((axis = this.W).a) {
                this.b0.j(axis.D, axis.C);
            }

            if ((axis = this.a0).a) {
                this.c0.j(axis.D, axis.C);
            }

            XAxis xAxis;
            if ((xAxis = this.i).a) {
                this.f0.j(xAxis.D, xAxis.C);
            }

            this.f0.r(canvas);
            this.b0.q(canvas);
            this.c0.q(canvas);
            // Each of these three calls runs here, before the clip, when the axis's x flag is
            // true, and below, inside the clip, when it is false, so each runs exactly once per
            // draw.
            if (this.i.x) {
                this.f0.s(canvas);
            }

            if (this.W.x) {
                this.b0.r(canvas);
            }

            if (this.a0.x) {
                this.c0.r(canvas);
            }

            boolean xAxisEnabled = this.i.a;
            boolean leftAxisEnabled = this.W.a;
            boolean rightAxisEnabled = this.a0.a;
            // saveCount lets restoreToCount below drop exactly this clip.
            int saveCount = canvas.save();
            this.clipBounds.set(this.t.b);
            RectF bounds = this.clipBounds;
            // Only top moves, so the clip grows upward: a t.b top of 40 with an offset of 12 gives
            // a clip top of 28, and drawing inside may reach 12 units above the content rectangle.
            bounds.top -= this.getExtraTopOffset();
            canvas.clipRect(this.clipBounds);
            this.r.k(canvas);
            if (!this.i.x) {
                this.f0.s(canvas);
            }

            if (!this.W.x) {
                this.b0.r(canvas);
            }

            if (!this.a0.x) {
                this.c0.r(canvas);
            }

            if (this.r()) {
                this.r.m(canvas, this.A);
            }

            // Every call from here on draws without the clip.
            canvas.restoreToCount(saveCount);
            this.r.l(canvas);
            if (this.i.a) {
                this.f0.t(canvas);
            }

            if (this.W.a) {
                this.b0.s(canvas);
            }

            if (this.a0.a) {
                this.c0.s(canvas);
            }

            this.f0.q(canvas);
            this.b0.p(canvas);
            this.c0.p(canvas);
            this.r.n(canvas);
            this.q.l(canvas);
            this.i(canvas);
            this.j(canvas);
        }
    }
}
