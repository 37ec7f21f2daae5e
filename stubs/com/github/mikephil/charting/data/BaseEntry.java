// Stand-in for MPAndroidChart: an entry's y value (obfuscated a) and attached data (obfuscated b).
package com.github.mikephil.charting.data;

public abstract class BaseEntry {
    public float a = 0f;
    public Object b = null;

    public BaseEntry() {
    }

    public BaseEntry(float y) {
        a = y;
    }

    public BaseEntry(float y, Object data) {
        a = y;
        b = data;
    }

    public float getY() {
        return a;
    }

    public void setY(float y) {
        a = y;
    }

    public Object getData() {
        return b;
    }

    public void setData(Object data) {
        b = data;
    }
}
