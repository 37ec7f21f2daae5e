package com.android.module.challenge.compose

import androidx.compose.ui.graphics.Color

public data class ChartColors(
    val primaryColor: Color,
    val secondaryColor: Color,
    val tertiaryColor: Color,
    val surfaceColor: Color,
    val disabledColor: Color,
    val segmentColors: List<Long>,
)
