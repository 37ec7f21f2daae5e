/*
 * Fills the inflated step content from the current stepState value each time it is called. It sets
 * up the chart recycler once, checks the recycler's measured height, and may switch the step card
 * to wrap its content while setting goalVisible, the flag StepScreenComposable reads to add
 * scrolling. It then wires both buttons, writes the step figures and pushes chart data to the
 * shared adapter and to targetView.
 */
package com.android.module.pedometer.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import app.view.util.setOnClickWithTrigger
import com.android.module.pedometer.chart.ChartData
import databinding.StepContentBinding
import app.telemetry.AppHelper
import kotlin.collections.t_2
import logging.Logger2
import app.util.DeviceCheck

class StepContentBindLambda(
    val activity: StepActivity,
    val goalVisible: MutableState<Boolean>,
    val stepState: State<StepSummaryState>
) :
    (StepContentBinding) -> Unit {

    override fun invoke(binding: StepContentBinding) {
        val logPrefix = AppHelper.decodeString("", "")
        val inputDialogLauncher = StepInputDialogLauncher(activity)
        val recycler = binding.chartRecycler
        // The lambda runs again on each update, so the layout manager and adapter are set only on
        // the first pass; 0 is horizontal orientation and true reverses the layout.
        if (recycler.adapter == null) {
            recycler.layoutManager = LinearLayoutManager(activity, 0, true)
            recycler.adapter = activity.adapter.value
        }
        Logger2.log(logPrefix + recycler.height + AppHelper.decodeString(
            "", "") +
                activity.resources.getDimensionPixelSize(R.dimen.dp_240)
        )
        // A height of 0 before the first layout fails the lower bound, so the card keeps its size
        // until a measured height between 101 px and the dp_240 size arrives.
        if (recycler.height > 100 && recycler.height <= activity.resources.getDimensionPixelSize(R.dimen.dp_240)) {
            // The card wraps its content and the screen becomes scrollable
            val card = binding.stepCard
            val params = card.layoutParams as ConstraintLayout.LayoutParams
            // -2 is WRAP_CONTENT; the params are assigned back so the view picks up the change.
            params.height = -2
            card.layoutParams = params
            goalVisible.value = true
        }
        val actionLayout = activity.binding.btnUnlock
        actionLayout.setOnClickWithTrigger(HideGoalLambda(activity))
        val btnEdit = binding.btnEditGoal
        setOnClickWithTrigger(btnEdit, inputDialogLauncher)
        activity.binding.titleText.text = activity.getString(2131952619, activity.getString(2131952446))
        val btn = binding.tvDailyGoal
        DeviceCheck.appendIcon(btn, R.drawable.icon_win, R.dimen.dp_20, true, " ")
        val state = stepState.value
        val displaySteps = state.steps.toString()
        binding.tvTodaySteps.text = displaySteps
        val stepLabel = binding.tvStep
        // Only counts above 1 use the first string; 0 and 1 both take the second.
        if (state.steps > 1) {
            stepLabel.setText(2131952449)
        } else {
            stepLabel.setText(2131952433)
        }
        // The summary's name, value and unit fields feed the km, kcal and duration views in that
        // order.
        val stringQuad = state.summary
        val kmValue = binding.tvKmValue
        kmValue.text = stringQuad.name
        val btnKcal = binding.tvKcalValue
        btnKcal.text = stringQuad.value
        val durationValue = binding.tvDurationValue
        durationValue.text = stringQuad.unit
        val btnDailyAverage = binding.tvDailyAverageValue
        btnDailyAverage.text = state.averageSteps.toString()
        val btnDailyGoal = binding.tvDailyGoalValue
        btnDailyGoal.text = state.goal.toString()
        val adapter = activity.adapter.value
        adapter.update(state.chartData, goalVisible.value)
        var data = t_2.X(state.chartData)
        // When the value derived from the chart data is null, the empty week from ChartData is
        // drawn instead, so targetView always gets data.
        if (data == null) {
            data = ChartData.getEmptyNowWeek(activity)
        }
        val targetView = binding.targetView
        targetView.setCharData(data)

    }

}
