/*
 * View model whose only added state is one holder of Insights values.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.insights;

import androidx.lifecycle.y;

import app.ui.BaseViewModel;

public final class InsightsViewModel extends BaseViewModel
{
    public final y<Insights> insights = new y<>();
}
