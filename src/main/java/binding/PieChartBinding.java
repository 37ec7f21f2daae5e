package binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.framework.chart.PieChartLayout;

public final class PieChartBinding implements ViewBinding{

    public final ConstraintLayout root;
    public final AppCompatTextView firstLabel;
    public final AppCompatTextView secondLabel;
    public final AppCompatTextView thirdLabel;
    public final AppCompatTextView fourthLabel;
    public final ConstraintLayout pieContainer;
    public final View divider;
    public final PieChartLayout pieChart;
    public final ConstraintLayout legendContainer;
    public final View bottomDivider;

    public PieChartBinding(ConstraintLayout root,
                           AppCompatTextView firstLabel,
                           AppCompatTextView secondLabel,
                           AppCompatTextView thirdLabel,
                           AppCompatTextView fourthLabel,
                           ConstraintLayout pieContainer,
                           View divider,
                           PieChartLayout pieChart,
                           ConstraintLayout legendContainer,
                           View bottomDivider){
        this.root =root;
        this.firstLabel=firstLabel;
        this.secondLabel=secondLabel;
        this.thirdLabel=thirdLabel;
        this.fourthLabel=fourthLabel;
        this.pieContainer=pieContainer;
        this.divider=divider;
        this.pieChart=pieChart;
        this.legendContainer=legendContainer;
        this.bottomDivider=bottomDivider;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
