// Stand-in for MPAndroidChart: the x axis renderer (XAxisRenderer, obfuscated `k`; i: the x axis; o(..) draws labels, q renders the
// labels, r the axis line, s the grid, t the limit lines). It draws nothing here.
package hb;

import android.graphics.Canvas;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.renderer.AxisRenderer;

public class k_2 extends AxisRenderer {
    public XAxis i;

    public k_2(ib.h_2 viewPortHandler, XAxis xAxis, ib.f transformer) {
        super(viewPortHandler, transformer, xAxis);
        i = xAxis;
    }

    public void o(Canvas c, float pos, ib.d_2 anchor) {
    }

    public void q(Canvas c) {
    }

    public void r(Canvas c) {
    }

    public void s(Canvas c) {
    }

    public void t(Canvas c) {
    }
}
