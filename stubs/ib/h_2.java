// Stand-in for MPAndroidChart: the view port (obfuscated `h`): b is the content rectangle, i the x scale; f(x)/g(x) say whether x is
// inside the content on the left/right.
package ib;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

public class h_2 {
    public final RectF b = new RectF();
    public float i = 1f;
    protected final Matrix matrixTouch = new Matrix();
    protected float chartWidth;
    protected float chartHeight;

    public RectF getContentRect() {
        return b;
    }

    public void setChartDimens(float width, float height, float offsetLeft, float offsetTop, float offsetRight, float offsetBottom) {
        chartWidth = width;
        chartHeight = height;
        b.set(offsetLeft, offsetTop, width - offsetRight, height - offsetBottom);
    }

    public float getChartWidth() {
        return chartWidth;
    }

    public float getChartHeight() {
        return chartHeight;
    }

    /** isInBoundsLeft */
    public boolean f(float x) {
        return b.left <= x + 1;
    }

    /** isInBoundsRight */
    public boolean g(float x) {
        x = (float) ((int) (x * 100.f)) / 100.f;
        return b.right >= x - 1;
    }

    public Matrix refresh(Matrix newMatrix, View chart, boolean invalidate) {
        matrixTouch.set(newMatrix);
        float[] values = new float[9];
        matrixTouch.getValues(values);
        i = values[Matrix.MSCALE_X];
        if (invalidate) chart.invalidate();
        return matrixTouch;
    }

    public Matrix getMatrixTouch() {
        return matrixTouch;
    }
}
