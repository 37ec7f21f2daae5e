package com.android.module.heartrate.model

import java.io.Serializable

/**
 * 心率区间配置信息模型
 *
 * 用于描述心率区间的基本配置信息，包括区间名称、
 * 颜色和取值范围等属性。
 *
 * @property name 区间名称
 * @property color 区间显示颜色
 * @property minValue 区间最小值（BPM）
 * @property maxValue 区间最大值（BPM）
 * @property desc 区间描述信息
 */
data class BpmIntervalInfo(
    val name: String,
    val color: Int,
    val minValue: Int,
    val maxValue: Int,
    val desc: String,
) : Serializable
