package com.android.module.challenge.compose

import androidx.compose.ui.graphics.Color

/**
 * The colours of a streak: [primaryColor] the days still to do, [secondaryColor] the days done, [tertiaryColor]
 * the numbers of the days to do, [checkedTextColor] those of the days done, [surfaceColor] the drop under the
 * next day; [dates] the date keys of the days done.
 */
data class ProgressColorsContent(
    val primaryColor: Color,
    val secondaryColor: Color,
    val tertiaryColor: Color,
    val checkedTextColor: Color,
    val surfaceColor: Color,
    val dates: List<Long>,
)
