package com.android.module.challenge.compose

import geometry.Bounds

public data class PositionedValue(
    val index: Int,
    val value: Bounds?,
)
