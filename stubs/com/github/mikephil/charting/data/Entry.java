// Stand-in for MPAndroidChart: a value at x (obfuscated c).
package com.github.mikephil.charting.data;

/**
 * This stub has no copy method and is not Parcelable, unlike MPAndroidChart's Entry.
 */
public class Entry extends BaseEntry {
    public float c = 0f;

    public Entry() {
    }

    public Entry(float x, float y) {
        super(y);
        c = x;
    }

    public Entry(float x, float y, Object data) {
        super(y, data);
        c = x;
    }

    public float getX() {
        return c;
    }

    public void setX(float x) {
        c = x;
    }

    @Override
    public String toString() {
        return "Entry, x: " + c + " y: " + getY();
    }
}
