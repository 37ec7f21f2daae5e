// Stand-in for MPAndroidChart: a highlighted value (Highlight, obfuscated `c`): a x, b y, f data set index.
package cb;

public class c_2 {
    public float a;
    public float b;
    public int f;

    public c_2(float x, float y, int dataSetIndex) {
        a = x;
        b = y;
        f = dataSetIndex;
    }
}
