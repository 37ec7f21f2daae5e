// Stand-in for MPAndroidChart: the chart legend (kept settings and entries).
package com.github.mikephil.charting.components;

import java.util.ArrayList;
import java.util.List;

/**
 * Legend settings held as plain fields. setCustom replaces all entries at once by copying the
 * given list into the legend's own list.
 */
public class Legend extends ComponentBase {
    public enum LegendForm {
        NONE, EMPTY, DEFAULT, SQUARE, CIRCLE, LINE
    }

    private LegendForm form = LegendForm.SQUARE;
    private float formSize = 8f;
    private float xEntrySpace = 6f;
    private float yEntrySpace = 0f;
    private float stackSpace = 3f;
    private float formToTextSpace = 5f;
    private boolean wordWrapEnabled;
    private final List<LegendEntry> entries = new ArrayList<>();

    public LegendForm getForm() {
        return form;
    }

    public void setForm(LegendForm form) {
        this.form = form;
    }

    public float getFormSize() {
        return formSize;
    }

    public void setFormSize(float size) {
        formSize = size;
    }

    public float getXEntrySpace() {
        return xEntrySpace;
    }

    public void setXEntrySpace(float space) {
        xEntrySpace = space;
    }

    public float getYEntrySpace() {
        return yEntrySpace;
    }

    public void setYEntrySpace(float space) {
        yEntrySpace = space;
    }

    public float getStackSpace() {
        return stackSpace;
    }

    public void setStackSpace(float space) {
        stackSpace = space;
    }

    public float getFormToTextSpace() {
        return formToTextSpace;
    }

    public void setFormToTextSpace(float space) {
        formToTextSpace = space;
    }

    public boolean isWordWrapEnabled() {
        return wordWrapEnabled;
    }

    public void setWordWrapEnabled(boolean enabled) {
        wordWrapEnabled = enabled;
    }

    public void setCustom(List<LegendEntry> entries) {
        this.entries.clear();
        this.entries.addAll(entries);
    }

    public List<LegendEntry> getEntries() {
        return entries;
    }
}
