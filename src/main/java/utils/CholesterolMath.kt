package utils

import android.content.Context
import android.module.cholesterol.db.Cholesterol
import bloodpressure.bloodpressureapppro.bloodpressureapp.R
import cholesterol.CholesterolLevels
import cholesterol.CholesterolThreshold

/*
 * The figures derived from one record. The twins in calc, metrics, util and status hand on to
 * these.
 */

/** Total cholesterol by Friedewald: HDL + LDL + TG / 5. */
fun Cholesterol.getTotalCholesterol(): Int = hdl + ldl + tg / 5

fun Cholesterol.getNonHdl(): Int = getTotalCholesterol() - hdl

fun Cholesterol.getTcHdl(): String = String.format("%.1f", getTotalCholesterol().toFloat() / hdl)

fun Cholesterol.getLdlHdl(): String = String.format("%.1f", ldl.toFloat() / hdl)

/**
 * The level code 0..4 of CholesterolLevels. Age 19 or under uses the table without codes 1 and 4,
 * as the legend does. The first code whose ranges all match wins; when none matches, the worst of
 * the levels that the total, the non-HDL and the LDL value each reach alone (the lowest code whose
 * range holds the value), so a reading at least as bad in every value never rates lower.
 */
fun Cholesterol.getLevel(): Int {
    val table = if (age <= 19) CholesterolLevels.femaleThresholds else CholesterolLevels.maleThresholds
    val types = table.keys.sorted()
    types.firstOrNull { table[it]!!.matches(this) }?.let { return it }
    fun reached(value: Int, range: (CholesterolThreshold) -> IntRange) =
        types.firstOrNull { value in range(table[it]!!) } ?: types.last()
    return maxOf(reached(getTotalCholesterol()) { it.tcRange }, reached(getNonHdl()) { it.nonHdlRange }, reached(ldl) { it.ldlRange })
}

/** The level's name, as the legend shows it. */
fun Cholesterol.getStatusLabel(context: Context): String =
    CholesterolLevels.getTypeDescription(getLevel(), context)

/** The level's advice text. */
fun Cholesterol.getRiskLabel(context: Context): String = context.getString(
    when (getLevel()) {
        1 -> R.string.cholesterol_near_optimal_des
        2 -> R.string.cholesterol_borderline_des
        3 -> R.string.cholesterol_high_des
        4 -> R.string.cholesterol_very_high_des
        else -> R.string.cholesterol_normal_des
    }
)
