// Stand-in for MPAndroidChart: the pie renderer, under the package name the app uses. It draws nothing here.
package renderer;

import android.graphics.Canvas;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.renderer.DataRenderer;

public class PieChartRenderer extends DataRenderer {
    protected final PieChart chart;

    public PieChartRenderer(PieChart chart, animation.ChartAnimator animator, viewport.ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        this.chart = chart;
    }

    /** Draws one value label. */
    protected void drawValueLabel(float x, float y, Canvas c, String formattedLabel) {
    }
}
