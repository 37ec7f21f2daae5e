// Stand-in for MPAndroidChart: the transformer from values to pixels (obfuscated `f`); f(points) maps value points to pixels in place.
package ib;

import android.graphics.Matrix;

public class f {
    protected final Matrix matrixValueToPx = new Matrix();
    protected final h_2 viewPortHandler;

    public f(h_2 viewPortHandler) {
        this.viewPortHandler = viewPortHandler;
    }

    /** Sets the value-to-pixel mapping for values from (xMin, yMin) spanning (xRange, yRange). */
    public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin) {
        float scaleX = deltaX == 0 ? 1f : viewPortHandler.b.width() / deltaX;
        float scaleY = deltaY == 0 ? 1f : viewPortHandler.b.height() / deltaY;
        matrixValueToPx.reset();
        matrixValueToPx.postTranslate(-xChartMin, -yChartMin);
        matrixValueToPx.postScale(scaleX, -scaleY);
        matrixValueToPx.postTranslate(viewPortHandler.b.left, viewPortHandler.b.bottom);
    }

    /** pointValuesToPixel */
    public void f(float[] pts) {
        matrixValueToPx.mapPoints(pts);
        viewPortHandler.getMatrixTouch().mapPoints(pts);
    }
}
