// Stand-in for MPAndroidChart: the bar renderer (BarChartRenderer, obfuscated `b`; h: the chart, i: the highlighted bar's rectangle,
// j: one BarBuffer per data set; s(..) draws a data set, q(e, set) says whether e is in view, u(..) prepares a
// highlight rectangle, v(high, rect) stores where a highlight is drawn). It draws nothing here.
package hb;

import android.graphics.Canvas;
import android.graphics.RectF;

import com.github.mikephil.charting.buffer.BarBuffer;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.BarDataProvider;
import com.github.mikephil.charting.renderer.DataRenderer;

public class b extends DataRenderer {
    public BarDataProvider h;
    public RectF i = new RectF();
    public BarBuffer[] j;

    public b(BarDataProvider chart, wa.a_2 animator, ib.h_2 viewPortHandler) {
        super(animator, viewPortHandler);
        h = chart;
    }

    /** initBuffers: one buffer per data set of the chart's data */
    public void initBuffers() {
        int count = h.getBarData() == null ? 0 : h.getBarData().getDataSetCount();
        j = new BarBuffer[count];
        for (int k = 0; k < count; k++) j[k] = new BarBuffer();
    }

    public void s(Canvas c, eb.a_2 dataSet, int index) {
    }

    /** isInBoundsX */
    public boolean q(Entry e, eb.a_2 set) {
        if (e == null) return false;
        return e.getX() >= set.getXMin() && e.getX() <= set.getXMax();
    }

    /** prepareBarHighlight */
    public void u(float x, float y1, float y2, float barWidthHalf, ib.f trans) {
        i.set(x - barWidthHalf, y1, x + barWidthHalf, y2);
        float[] pts = {i.left, i.top, i.right, i.bottom};
        trans.f(pts);
        i.set(pts[0], pts[1], pts[2], pts[3]);
    }

    /** setHighlightDrawPos */
    public void v(cb.c_2 high, RectF bar) {
        high.a = bar.centerX();
        high.b = bar.top;
    }
}
