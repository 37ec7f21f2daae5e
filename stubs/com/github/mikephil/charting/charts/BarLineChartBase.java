// Stand-in for MPAndroidChart: the base of bar and line charts: its two y axes, their renderers and transformers, and its touch
// settings (obfuscated: a(dep) is getTransformer, d(dep) says whether that axis is inverted, w() turns dragging
// on, v(x, dep) moves the view so x is its left edge; fields W/a0 the left/right axes, b0/c0 their renderers,
// f0 the x axis renderer, R draw grid background, S draw borders, H auto scale, P/Q grid background/border paints).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.renderer.YAxisRenderer;

public abstract class BarLineChartBase<T extends ChartData<?>> extends Chart<T> {
    protected final YAxis W = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis a0 = new YAxis(YAxis.AxisDependency.RIGHT);
    protected final ib.f leftAxisTransformer = new ib.f(t);
    protected final ib.f rightAxisTransformer = new ib.f(t);
    protected YAxisRenderer b0 = new YAxisRenderer(t, W, leftAxisTransformer);
    protected YAxisRenderer c0 = new YAxisRenderer(t, a0, rightAxisTransformer);
    protected hb.k_2 f0 = new hb.k_2(t, i, leftAxisTransformer);
    protected boolean R;
    protected boolean S;
    protected boolean H;
    protected final android.graphics.Paint P = new android.graphics.Paint();
    protected final android.graphics.Paint Q = new android.graphics.Paint();
        private boolean doubleTapToZoomEnabled = true;
    private boolean scaleXEnabled = true;
    private boolean scaleYEnabled = true;
    private boolean dragEnabled = true;
    private int maxVisibleCount = 100;
    private float viewLeftX;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** autoScale: fits the y axes to the visible values; the whole range here */
    protected void s() {
        notifyDataSetChanged();
    }

    public YAxis getAxisLeft() {
        return W;
    }

    public YAxis getAxisRight() {
        return a0;
    }

    public YAxis getAxis(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? W : a0;
    }

    public ib.f getTransformer(YAxis.AxisDependency which) {
        return which == YAxis.AxisDependency.LEFT ? leftAxisTransformer : rightAxisTransformer;
    }

    public ib.f a(YAxis.AxisDependency which) {
        return getTransformer(which);
    }

    public boolean d(YAxis.AxisDependency which) {
        return false;
    }

    public hb.k_2 getRendererXAxis() {
        return f0;
    }

    public void setXAxisRenderer(hb.k_2 renderer) {
        f0 = renderer;
    }

    public YAxisRenderer getRendererLeftYAxis() {
        return b0;
    }

    public void setRendererLeftYAxis(YAxisRenderer renderer) {
        b0 = renderer;
    }

    public YAxisRenderer getRendererRightYAxis() {
        return c0;
    }

    public void setRendererRightYAxis(YAxisRenderer renderer) {
        c0 = renderer;
    }

    public void setDrawGridBackground(boolean enabled) {
        R = enabled;
    }

    public void setGridBackgroundColor(int color) {
        P.setColor(color);
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        doubleTapToZoomEnabled = enabled;
    }

    public boolean isDoubleTapToZoomEnabled() {
        return doubleTapToZoomEnabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleXEnabled = enabled;
        scaleYEnabled = enabled;
    }

    public boolean isScaleXEnabled() {
        return scaleXEnabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        scaleXEnabled = enabled;
    }

    public boolean isScaleYEnabled() {
        return scaleYEnabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        scaleYEnabled = enabled;
    }

    public boolean isDragEnabled() {
        return dragEnabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void w() {
        setDragEnabled(true);
    }

    public int getMaxVisibleCount() {
        return maxVisibleCount;
    }

    public void setMaxVisibleValueCount(int count) {
        maxVisibleCount = count;
    }

    public void v(float xValue, YAxis.AxisDependency axis) {
        viewLeftX = xValue;
        invalidate();
    }

    public float getLowestVisibleX() {
        return viewLeftX;
    }

    { touchListener = new com.github.mikephil.charting.listener.a_2(this); }

    private float scaleX = 1f;
    private float scaleY = 1f;

    /** Zooms by the factors around (x, y) (obfuscated z: zoom); kept as the current scale. */
    public void z(float scaleX, float scaleY, float x, float y) {
        this.scaleX *= scaleX;
        this.scaleY *= scaleY;
        invalidate();
    }
}
