/*
 * Serializable value for a colored range between minValue and maxValue, with optional labels.
 */
package com.android.framework.model

import java.io.Serializable

data class SliceInfo(
    val color: Int,
    val minValue: Float,
    val maxValue: Float,
    val name: String = "",
    val desc: String = ""
) : Serializable
