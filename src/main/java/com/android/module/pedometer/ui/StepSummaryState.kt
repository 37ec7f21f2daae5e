package com.android.module.pedometer.ui

import com.android.module.pedometer.chart.ChartData
import app.prefs.StringQuad
import app.telemetry.AppHelper

/**
 * Snapshot shown by the step screen: today's steps and goal (default 6000), formatted summary
 * strings, chart entries and average daily steps.
 */
data class StepSummaryState(
    val steps: Int = 0,
    val goal: Int = 6000,
    val summary: StringQuad =
        StringQuad(
            AppHelper.decodeString("", ""),
            AppHelper.decodeString("", ""),
            AppHelper.decodeString("", ""),
        ),
    val chartData: List<ChartData> = listOf(),
    val averageSteps: Int = 0,
)
