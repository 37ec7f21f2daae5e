package com.android.module.bp.ui

import android.view.ViewGroup
import app.telemetry.AppHelper

// Horizontal margins of 10dp
val FallbackMarginLambda = { mlp: ViewGroup.MarginLayoutParams ->
    val marginPx = AppHelper.roundDpToPx(10)
    mlp.marginStart = marginPx
    mlp.marginEnd = marginPx
}
