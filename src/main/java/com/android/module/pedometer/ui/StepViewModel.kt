/*
 * Builds the step screen state by combining live step counts from PedometerController.statusFlow
 * with the goal in _stepCountState. Each pair yields distance, calorie and time strings, refreshed
 * database records, weekly chart entries and an average, all written into summaryState. unlockStep
 * separately sets the unlock flag, starts the counter service and applies the navigator's last
 * reading as body metrics before calling onComplete.
 */
package com.android.module.pedometer.ui

import al.s0_2
import android.content.Context
import androidx.compose.foundation.gestures.a_2
import androidx.compose.foundation.gestures.w0_2
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import com.android.module.pedometer.chart.ChartData
import com.google.android.pedometer.data.StepDatabase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import locale.AppLocale
import logging.Logger2
import app.pedometer.PedometerController
import app.pedometer.StepCalculator
import app.prefs.StringQuad
import app.settings3.GlobalPrefs
import app.telemetry.AppHelper
import app.util.NavigatorHolder
import java.util.Calendar
import java.util.Locale

class StepViewModel : BaseViewModel() {
    val summaryState = MutableStateFlow(StepSummaryState())

    /**
     * Holds the goal; any new value re-runs the combined transform with it.
     */
    val _stepCountState = MutableStateFlow(PedometerController.getGoal(w0_2.r()))

    fun unlockStep(
        context: Context,
        onComplete: suspend () -> Unit,
    ) {
        AppHelper.decodeString("", "")
        // These steps run in sequence inside one coroutine, so onComplete runs only after the
        // earlier calls return.
        viewModelScope.launch {
            GlobalPrefs.hasStepUnlock = true

            PedometerController.startCounterServiceWithAction(context, null)

            val nav = NavigatorHolder.navigator
            val gpsData: Pair<Double, Double>? = nav?.getLastReading()
            // Skipped when there is no navigator or no reading; both values are narrowed to Float.
            gpsData?.let {
                PedometerController.setBodyMetrics(
                    context,
                    gpsData.first.toFloat(),
                    gpsData.second.toFloat(),
                )
            }

            onComplete.invoke()
        }
    }

    init {
        viewModelScope.launch {
            // Loaded once, then kept in a var that later emissions either update in place or
            // replace.
            var stepInfoList = StepDatabase.getStepInfos(w0_2.r())
            AppHelper.decodeString("", "")

            val today = a_2.x(System.currentTimeMillis())
            combineTransform(PedometerController.statusFlow, _stepCountState) { steps, goal ->
                StepCalculator.getInstance(w0_2.r())
                // Example: a stepLength of 70 and 10000 steps give 70 * 10000 / 100000 = 7.0,
                // which is later formatted with two decimals.
                val distance = StepCalculator.stepLength * steps / 100000.0f
                w0_2.r()
                val strKcal = AppHelper.formatDecimal(1, PedometerController.todayCalorie)
                // Time treats each step as one second: 5000 steps is 83.33 minutes, so hours is 1
                // and the minute part is 23.
                val minutes = steps / 60.0f
                val hours = (minutes / 60.0f).toInt()

                val context = w0_2.r()
                val locale = AppLocale.locale
                val strTime =
                    String.format(
                        locale.language.lowercase(Locale.getDefault()).let {
                            // Locale.ENGLISH is used when the app language matches the decoded
                            // string; otherwise the app locale formats the hours and minutes with
                            // their units.
                            if (AppHelper.decodeString("", "") == it) Locale.ENGLISH else locale
                        },
                        AppHelper.decodeString("", ""),
                        hours,
                        context.getString(R.string.unit_hour),
                        (minutes - hours * 60).toInt(),
                        context.getString(R.string.unit_minute),
                    )
                w0_2.r()
                val strKm = AppHelper.formatDecimal(2, distance)

                val newSummary = StringQuad(strKm, strKcal, strTime)

                // When the last cached record is dated today, it takes the live steps and calories
                // without a database read. Otherwise the records are reloaded and kept for later
                // emissions.
                val lastInfo = stepInfoList.lastOrNull()
                val itemList =
                    if (lastInfo?.mDate == today) {
                        // 更新最后一条数据
                        lastInfo.setTotalSteps(steps)
                        lastInfo.setTotalCalorie(PedometerController.todayCalorie)
                        stepInfoList
                    } else {
                        // 重新获取数据
                        stepInfoList = StepDatabase.getStepInfos(w0_2.r())
                        AppHelper.decodeString("", "")
                        stepInfoList
                    }

                val chartList = mutableListOf<ChartData>()

                if (itemList.isNotEmpty()) {
                    val debugString = itemList.map { it.toSummaryString() }.toString()
                    Logger2.d(debugString)

                    val firstDate =
                        itemList.last().run {
                            a_2.v(mDate).timeInMillis
                        }

                    Logger2.d(
                        AppHelper.decodeString("", "") +
                            a_2.K(firstDate),
                    )

                    // 生成图表数据
                    val endTime = System.currentTimeMillis()
                    // Each loop adds one entry, then moves back seven days until it passes
                    // firstDate. With firstDate 20 days ago, entries start 0, 7 and 14 days back,
                    // with indices 0 to 2.
                    var start = endTime

                    // 步数最多的一天
                    val maxItem = itemList.maxByOrNull { it.totalSteps }

                    val calendar = Calendar.getInstance()
                    calendar.timeInMillis = start

                    var index = 0

                    // 生成一周数据
                    while (start >= firstDate) {
                        val chart =
                            ChartData(
                                w0_2.r(),
                                itemList,
                                true,
                                start,
                                1,
                                0,
                                index++,
                                maxItem?.totalSteps ?: 0,
                            )

                        chartList.add(chart)

                        calendar.add(Calendar.DATE, -7)
                        start = calendar.timeInMillis
                    }
                }

                // Zero-step records are left out of the average: totals 4000, 0 and 6000 give
                // 10000 / 2 = 5000.0. With no non-zero records, 0.0 is passed on.
                val nonZeroItems = stepInfoList.filter { it.totalSteps > 0 }
                val averageSteps =
                    a_2.U(
                        nonZeroItems
                            .takeIf { it.isNotEmpty() }
                            ?.let { list ->
                                list.sumOf { it.totalSteps }.toFloat().div(list.size)
                            } ?: 0.0f,
                    )

                emit(
                    StepSummaryState(
                        steps,
                        goal,
                        newSummary,
                        chartList,
                        averageSteps,
                    ),
                )
            }.flowOn(s0_2.b_3).collect {
                // Only this collector writes summaryState; the transform above runs on s0_2.b_3
                // through flowOn.
                summaryState.value = it
            }
        }
    }
}
