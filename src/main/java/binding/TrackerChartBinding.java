/*
 * Holds references to a ConstraintLayout root, six text labels, a ConstraintLayout Layer helper,
 * an inner ConstraintLayout, a TrackerChartLayout and a divider View. Only the constructor creates
 * it, storing each argument as given; getRoot returns the root.
 */
package binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.module.bp.views.chart.TrackerChartLayout;

public final class TrackerChartBinding implements ViewBinding{

    public final ConstraintLayout root;
    public final AppCompatTextView labelOne;
    public final AppCompatTextView labelTwo;
    public final AppCompatTextView labelThree;
    public final AppCompatTextView labelFour;
    public final AppCompatTextView labelFive;
    public final AppCompatTextView labelSix;
    /**
     * Only the helper itself is kept here; this class does not set which views it groups.
     */
    public final Layer chartLayer;
    public final ConstraintLayout contentContainer;
    public final TrackerChartLayout trackerChart;
    public final View divider;

    /**
     * The six labels share one type, so swapping two of them still compiles and leaves the fields
     * holding the swapped views; the constructor cannot tell them apart.
     */
    public TrackerChartBinding(ConstraintLayout root,
                               AppCompatTextView labelOne,
                               AppCompatTextView labelTwo,
                               AppCompatTextView labelThree,
                               AppCompatTextView labelFour,
                               AppCompatTextView labelFive,
                               AppCompatTextView labelSix,
                               Layer chartLayer,
                               ConstraintLayout contentContainer,
                               TrackerChartLayout trackerChart,
                               View divider){
        this.root =root;
        this.labelOne=labelOne;
        this.labelTwo=labelTwo;
        this.labelThree=labelThree;
        this.labelFour=labelFour;
        this.labelFive=labelFive;
        this.labelSix=labelSix;
        this.chartLayer=chartLayer;
        this.contentContainer=contentContainer;
        this.trackerChart=trackerChart;
        this.divider=divider;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
