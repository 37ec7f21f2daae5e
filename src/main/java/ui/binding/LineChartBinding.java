/*
 * Holds a layout with two line charts, a scroll view and a text view, all handed in by the caller.
 * Nothing is looked up here: the constructor stores its arguments as given, and getRoot returns
 * the ConstraintLayout passed first.
 */
package ui.binding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.LineChart;

public final class LineChartBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootLayout;
    @NonNull public final ScrollView scrollView;
    @NonNull public final LineChart lineChartSecond;
    @NonNull public final LineChart lineChartFirst;
    @NonNull public final TextView textView;
    /**
     * lineChartFirst comes before lineChartSecond; both are LineChart, so swapping them still
     * compiles.
     */
    public LineChartBinding(@NonNull ConstraintLayout rootLayout,
                            @NonNull LineChart lineChartFirst,
                            @NonNull LineChart lineChartSecond,
                            @NonNull ScrollView scrollView,
                            @NonNull TextView textView) {
        this.rootLayout = rootLayout;
        this.lineChartFirst = lineChartFirst;
        this.lineChartSecond = lineChartSecond;
        this.scrollView = scrollView;
        this.textView = textView;
    }

    @Override @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
