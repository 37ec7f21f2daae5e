// Stand-in for MPAndroidChart: a y axis (obfuscated fields: G draw the top label, J label position).
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    public enum AxisDependency {
        LEFT, RIGHT
    }

    public enum YAxisLabelPosition {
        OUTSIDE_CHART, INSIDE_CHART
    }

    public boolean G = true;
    public YAxisLabelPosition J = YAxisLabelPosition.OUTSIDE_CHART;
    private final AxisDependency axisDependency;

    public YAxis(AxisDependency position) {
        axisDependency = position;
        c = 0f;
    }

    public AxisDependency getAxisDependency() {
        return axisDependency;
    }

    public YAxisLabelPosition getLabelPosition() {
        return J;
    }

    public void setPosition(YAxisLabelPosition position) {
        J = position;
    }
}
