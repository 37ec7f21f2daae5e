/*
 * Binds a ConstraintLayout root to nine child views: four text labels, two inner
 * ConstraintLayouts, two plain Views and a PieChartLayout. bind walks the ids in a fixed order and
 * keeps the current id, so a failure can be reported by resource name. Only when all nine are
 * found does it build the binding, with rootView cast as the root. The constructor can also be
 * called directly and stores its arguments unchecked.
 */
package binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.framework.chart.PieChartLayout;
import androidx.viewbinding.ViewBindings;
import bloodpressure.bloodpressureapppro.bloodpressureapp.R;
import app.telemetry.AppHelper;
import androidx.annotation.NonNull;

public final class PieChartBinding implements ViewBinding{

    public final ConstraintLayout root;
    public final AppCompatTextView firstLabel;
    public final AppCompatTextView secondLabel;
    public final AppCompatTextView thirdLabel;
    public final AppCompatTextView fourthLabel;
    public final ConstraintLayout pieContainer;
    /**
     * Declared as plain View, so any view class found under R.id.divider is accepted by bind.
     */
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

    /**
     * Requires rootView to be a ConstraintLayout; the cast happens after every lookup, so a wrong
     * root type surfaces as ClassCastException only when all nine children exist.
     */
    @NonNull
    public static PieChartBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; id names the one that was not found.
        int id;
        // Breaking out skips the return, so the code after the block runs only on a failed lookup,
        // with id set to that lookup.
        missingId: {
            id = R.id.first_label;
            // Lookups go through rootView's children, not rootView; the lookup order decides which
            // id is reported when several are absent.
            AppCompatTextView firstLabel = ViewBindings.findChildViewById(rootView, id);
            if (firstLabel == null) {
                break missingId;
            }
            id = R.id.second_label;
            AppCompatTextView secondLabel = ViewBindings.findChildViewById(rootView, id);
            if (secondLabel == null) {
                break missingId;
            }
            id = R.id.third_label;
            AppCompatTextView thirdLabel = ViewBindings.findChildViewById(rootView, id);
            if (thirdLabel == null) {
                break missingId;
            }
            id = R.id.fourth_label;
            AppCompatTextView fourthLabel = ViewBindings.findChildViewById(rootView, id);
            if (fourthLabel == null) {
                break missingId;
            }
            id = R.id.pie_container;
            ConstraintLayout pieContainer = ViewBindings.findChildViewById(rootView, id);
            if (pieContainer == null) {
                break missingId;
            }
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }
            id = R.id.pie_chart;
            PieChartLayout pieChart = ViewBindings.findChildViewById(rootView, id);
            if (pieChart == null) {
                break missingId;
            }
            id = R.id.legend_container;
            ConstraintLayout legendContainer = ViewBindings.findChildViewById(rootView, id);
            if (legendContainer == null) {
                break missingId;
            }
            id = R.id.bottom_divider;
            View bottomDivider = ViewBindings.findChildViewById(rootView, id);
            if (bottomDivider == null) {
                break missingId;
            }
            // Argument order must match the constructor: the four labels, then pieContainer,
            // divider, pieChart, legendContainer and bottomDivider.
            return new PieChartBinding((ConstraintLayout) rootView, firstLabel, secondLabel, thirdLabel, fourthLabel, pieContainer, divider, pieChart, legendContainer, bottomDivider);
        }
        // Example: with legend_container absent, the first seven lookups succeed, id is
        // R.id.legend_container, and bottom_divider is never searched; the resource name of
        // legend_container follows the decoded prefix in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(AppHelper.decodeString("", "").concat(missingId));
    }
}
