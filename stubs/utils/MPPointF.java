// Stand-in for MPAndroidChart: MPPointF, under the package name the app uses.
package utils;

public class MPPointF extends ib.d_2 {
    public MPPointF(float x, float y) {
        super(x, y);
    }
}
