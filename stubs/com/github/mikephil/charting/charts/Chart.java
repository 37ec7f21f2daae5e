// Stand-in for MPAndroidChart: the base of charts. A plain view: it keeps its data, components, renderers and highlights (for code
// that reads them back) but draws nothing. Obfuscated: h() clears the chart, m(x) highlights the value at x
// of the first data set, y() takes in changed data; fields b data, i x axis, q legend renderer, r data renderer,
// t view port, A highlights.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.renderer.DataRenderer;

/**
 * A ViewGroup that only stores state: data in b, highlights in A, plus the legend, description, x
 * axis, view port, renderers and extra offsets passed through ib.g.c. setData clears the
 * highlights before calling notifyDataSetChanged, which is empty here and is overridden by
 * subclasses. clear drops both the data and the highlights. highlightValue keeps a single
 * highlight with a NaN y, or none when there is no data or the data set index is out of range.
 */
public abstract class Chart<T extends ChartData<?>> extends ViewGroup {
    protected T b;
    protected final Legend legend = new Legend();
    protected Description description = new Description();
    protected final XAxis i = new XAxis();
    protected final animation.ChartAnimator animator = new animation.ChartAnimator();
    public final viewport.ViewPortHandler t = new viewport.ViewPortHandler();
    protected final com.github.mikephil.charting.renderer.LegendRenderer q = new com.github.mikephil.charting.renderer.LegendRenderer(t, legend);
    protected DataRenderer r;
    protected IMarker marker;
    protected Highlight[] A = new Highlight[0];
    protected OnChartGestureListener gestureListener;
    private String noDataText = "No chart data available.";
    private boolean highlightPerDragEnabled = true;
    private boolean drawMarkers = true;
    protected float extraLeftOffset;
    protected float extraTopOffset;
    protected float extraRightOffset;
    protected float extraBottomOffset;

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        t.setChartDimens(w, h, extraLeftOffset, extraTopOffset, extraRightOffset, extraBottomOffset);
    }

    public T getData() {
        return b;
    }

    public void setData(T data) {
        this.b = data;
        A = new Highlight[0];
        notifyDataSetChanged();
        invalidate();
    }

    /** Takes in changed data. */
    public void notifyDataSetChanged() {
    }

    public void y() {
        notifyDataSetChanged();
    }

    public void clear() {
        b = null;
        A = new Highlight[0];
        invalidate();
    }

    public void h() {
        clear();
    }

    /**
     * Never calls the value-selected listener, whereas MPAndroidChart reports the new highlight,
     * or its clearing, to that listener.
     */
    public void highlightValue(float x, int dataSetIndex) {
        if (b == null || dataSetIndex < 0 || dataSetIndex >= b.getDataSetCount()) {
            A = new Highlight[0];
        } else {
            A = new Highlight[]{new Highlight(x, Float.NaN, dataSetIndex)};
        }
        invalidate();
    }

    public void m(float x) {
        highlightValue(x, 0);
    }

    /** valuesToHighlight: whether a value is highlighted */
    public boolean r() {
        return A != null && A.length > 0;
    }

    /** drawDescription: draws nothing here */
    protected void i(android.graphics.Canvas canvas) {
    }

    /** drawMarkers: draws nothing here */
    protected void j(android.graphics.Canvas canvas) {
    }

    public Highlight[] getHighlighted() {
        return A;
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public XAxis getXAxis() {
        return i;
    }

    public String getNoDataText() {
        return noDataText;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public animation.ChartAnimator getAnimator() {
        return animator;
    }

    public viewport.ViewPortHandler getViewPortHandler() {
        return t;
    }

    public DataRenderer getRenderer() {
        return r;
    }

    public void setRenderer(DataRenderer renderer) {
        if (renderer != null) this.r = renderer;
    }

    public IMarker getMarker() {
        return marker;
    }

    public void setMarker(IMarker marker) {
        this.marker = marker;
    }

    public void setDrawMarkers(boolean enabled) {
        drawMarkers = enabled;
    }

    public boolean isDrawMarkersEnabled() {
        return drawMarkers;
    }

    public OnChartGestureListener getOnChartGestureListener() {
        return gestureListener;
    }

    public void setOnChartGestureListener(OnChartGestureListener listener) {
        gestureListener = listener;
    }

    public boolean isHighlightPerDragEnabled() {
        return highlightPerDragEnabled;
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        highlightPerDragEnabled = enabled;
    }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraLeftOffset = ib.g.c(left);
        extraTopOffset = ib.g.c(top);
        extraRightOffset = ib.g.c(right);
        extraBottomOffset = ib.g.c(bottom);
    }

    public float getExtraLeftOffset() {
        return extraLeftOffset;
    }

    public void setExtraLeftOffset(float offset) {
        extraLeftOffset = ib.g.c(offset);
    }

    public float getExtraTopOffset() {
        return extraTopOffset;
    }

    public void setExtraTopOffset(float offset) {
        extraTopOffset = ib.g.c(offset);
    }

    public float getExtraRightOffset() {
        return extraRightOffset;
    }

    public void setExtraRightOffset(float offset) {
        extraRightOffset = ib.g.c(offset);
    }

    public float getExtraBottomOffset() {
        return extraBottomOffset;
    }

    public void setExtraBottomOffset(float offset) {
        extraBottomOffset = ib.g.c(offset);
    }

    // The chart's touch listener (BarLineChartTouchListener, obfuscated listener.a_2, for bar and line charts).
    protected com.github.mikephil.charting.listener.ChartTouchListener<?> touchListener;

    public com.github.mikephil.charting.listener.ChartTouchListener<?> getOnTouchListener() {
        return touchListener;
    }

    private com.github.mikephil.charting.listener.OnChartValueSelectedListener selectionListener;

    public void setOnChartValueSelectedListener(com.github.mikephil.charting.listener.OnChartValueSelectedListener l) {
        selectionListener = l;
    }

    /** Runs a view port job (obfuscated f: addViewportJob); here at once. */
    public void f(Runnable job) {
        // Runs even before the chart has a size, whereas MPAndroidChart queues the job until the
        // view port has content.
        job.run();
    }
}
