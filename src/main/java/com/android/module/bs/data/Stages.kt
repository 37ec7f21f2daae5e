package com.android.module.bs.data

import app.settings3.GlobalPrefs
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import glucose.units.convertToDisplayUnit

/**
 * Blood sugar stages. A condition's range list holds three limits (stored unit, mg/dL): below the
 * first is low, up to the second normal, up to the third prediabetes, from the third on diabetes.
 */
enum class Stages(val stageName: Int, val stageColor: Int) {
    LOW(R.string.bs_stage_low, R.color.stage_hypotension),
    NORMAL(R.string.normal, R.color.stage_normal),
    PREDIABETES(R.string.bs_stage_prediabetes, R.color.stage_elevated),
    DIABETES(R.string.diabetes, R.color.stage_hypotension_2);

    /** This stage's range under [conditions], in the unit the user shows values in. */
    fun getStageRangeString(conditions: Conditions): String {
        val unit = BSUnit.values()[GlobalPrefs.bsUnit]
        val limits = conditions.conditionRangeList.map { it.convertToDisplayUnit(unit) }
        return when (this) {
            LOW -> "<${limits[0]}"
            NORMAL -> "${limits[0]}~${limits[1]}"
            PREDIABETES -> "${limits[1]}~${limits[2]}"
            DIABETES -> "≥${limits[2]}"
        }
    }

    companion object {
        /** The stage of [value] (stored unit) under [conditions]' limits. */
        fun fromValue(value: Double, conditions: Conditions): Stages {
            val limits = conditions.conditionRangeList
            return when {
                value < limits[0] -> LOW
                value < limits[1] -> NORMAL
                value < limits[2] -> PREDIABETES
                else -> DIABETES
            }
        }

        fun getStageInfo(value: Double, conditions: Conditions): Stages = fromValue(value, conditions)
    }
}
