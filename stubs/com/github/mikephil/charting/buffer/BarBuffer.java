// Stand-in for MPAndroidChart: the bar rectangles of a data set (obfuscated b: left, top, right, bottom per bar or stack part;
// c/d: phases; f: inverted; g: bar width; b(set) fills it).
package com.github.mikephil.charting.buffer;

import com.github.mikephil.charting.data.BarEntry;

public class BarBuffer {
    public float[] b = new float[0];
    public float c = 1f;
    public float d = 1f;
    public boolean f;
    public float g = 1f;

    public void b(eb.a_2 data) {
        int size = 0;
        for (int i = 0; i < data.getEntryCount(); i++) {
            float[] vals = data.r(i).getYVals();
            size += 4 * (vals == null ? 1 : vals.length);
        }
        b = new float[size];
        int index = 0;
        float half = g / 2f;
        for (int i = 0; i < data.getEntryCount(); i++) {
            BarEntry e = data.r(i);
            float x = e.getX();
            float[] vals = e.getYVals();
            if (vals == null) {
                index = put(index, x - half, e.getY() * d, x + half, 0f);
            } else {
                float posY = 0f;
                for (float v : vals) {
                    float y = posY + v;
                    index = put(index, x - half, y * d, x + half, posY * d);
                    posY = y;
                }
            }
        }
    }

    private int put(int index, float left, float top, float right, float bottom) {
        if (f) {
            float t = top;
            top = bottom;
            bottom = t;
        }
        b[index++] = left;
        b[index++] = top;
        b[index++] = right;
        b[index++] = bottom;
        return index;
    }
}
