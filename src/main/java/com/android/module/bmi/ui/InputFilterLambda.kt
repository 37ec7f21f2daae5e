/*
 * Passes each input string, the activity and the chart utilities' integer list to q, returning its
 * result.
 */
package com.android.module.bmi.ui

import chart.BmiChartUtils

/**
 * 输入过滤器Lambda
 */
class InputFilterLambda(private val activity: AddBmiDataActivity) : Function1<String, Any?> {

    override fun invoke(input: String): Any? {
        return a.b.q(activity, input, BmiChartUtils.getIntList)

    }
}
