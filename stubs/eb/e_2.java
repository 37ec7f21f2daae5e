// Stand-in for MPAndroidChart: a line data set as renderers see it (ILineDataSet, obfuscated `e`): c() is the
// largest y value, l() the smallest.
package eb;

public interface e_2 {
    float c();

    float l();
}
