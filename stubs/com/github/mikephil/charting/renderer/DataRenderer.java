// Stand-in for MPAndroidChart: a data renderer (obfuscated d: render paint, f_3: value paint; k draws the data, l the values,
// m the highlights, n the extras). It draws nothing here.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

public abstract class DataRenderer extends Renderer {
    public wa.a_2 animator;
    public Paint d = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint f_3 = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DataRenderer(wa.a_2 animator, ib.h_2 viewPortHandler) {
        super(viewPortHandler);
        this.animator = animator;
        d.setStyle(Paint.Style.FILL);
        f_3.setColor(Color.rgb(63, 63, 63));
        f_3.setTextAlign(Paint.Align.CENTER);
        f_3.setTextSize(ib.g.c(9f));
    }

    public void k(Canvas c) {
    }

    public void l(Canvas c) {
    }

    public void m(Canvas c, cb.c_2[] indices) {
    }

    public void n(Canvas c) {
    }
}
