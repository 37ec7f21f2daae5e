package com.android.module.bs.data

import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import glucose.units.formatDisplayValue

/**
 * Blood sugar stages. A condition's range list (Conditions.getConditionRangeList, in mg/dL) holds the three
 * bounds between them: below the first is LOW, then NORMAL, PRE_DIABETES, and from the third on DIABETES.
 */
enum class Stages(val stageName: Int, val stageColor: Int) {
    LOW(R.string.bs_stage_low, R.color.bs_stage_low),
    NORMAL(R.string.normal, R.color.bs_stage_normal),
    PRE_DIABETES(R.string.bs_stage_prediabetes, R.color.bs_stage_prediabetes),
    DIABETES(R.string.diabetes, R.color.bs_stage_diabetes);

    /** The stage's range under [conditions], in the unit the user chose. */
    fun getStageRangeString(conditions: Conditions): String {
        val bounds = conditions.conditionRangeList
        return when (this) {
            LOW -> "<" + bounds[0].formatDisplayValue()
            NORMAL -> bounds[0].formatDisplayValue() + "~" + bounds[1].formatDisplayValue()
            PRE_DIABETES -> bounds[1].formatDisplayValue() + "~" + bounds[2].formatDisplayValue()
            DIABETES -> "≥" + bounds[2].formatDisplayValue()
        }
    }

    companion object {
        @JvmStatic
        fun fromValue(value: Double, conditions: Conditions): Stages {
            val bounds = conditions.conditionRangeList
            return when {
                value < bounds[0] -> LOW
                value < bounds[1] -> NORMAL
                value < bounds[2] -> PRE_DIABETES
                else -> DIABETES
            }
        }
    }
}
