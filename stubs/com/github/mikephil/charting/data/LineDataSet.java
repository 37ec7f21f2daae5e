// Stand-in for MPAndroidChart: the points of a line.
package com.github.mikephil.charting.data;

import java.util.List;

public class LineDataSet extends DataSet<Entry> {
    public enum Mode {
        LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER
    }

    public LineDataSet(List<Entry> entries, String label) {
        super(entries, label);
    }

    public LineDataSet(List<Entry> entries) {
        this(entries, "");
    }

    // Obfuscated fields: J draw circles, F circle radius, D circle colors, K draw circle hole, E circle hole color,
    // G circle hole radius, a colors, A line width, k draw values, u highlight color, C mode, H cubic intensity,
    // B draw filled, e highlight enabled.
    public boolean J = true;
    public float F = ib.g.c(8f);
    public java.util.List<Integer> D = new java.util.ArrayList<>();
    public boolean K = true;
    public int E = android.graphics.Color.WHITE;
    public float G = ib.g.c(4f);
    public java.util.List<Integer> a = new java.util.ArrayList<>();
    public float A = ib.g.c(1f);
    public boolean k = true;
    public int u = android.graphics.Color.rgb(255, 187, 115);
    public Mode C = Mode.LINEAR;
    public float H = 0.2f;
    public boolean B = false;
    public boolean e = true;
}
