// Stand-in for MPAndroidChart: a point (MPPointF, obfuscated `d`): b is x, c is y; b(x, y) gets one, d(point) gives it back.
package ib;

public class d_2 {
    public float b;
    public float c;

    public d_2() {
    }

    public d_2(float x, float y) {
        b = x;
        c = y;
    }

    public static d_2 b(float x, float y) {
        return new d_2(x, y);
    }

    public static void d(d_2 point) {
    }
}
