package util

import android.module.cholesterol.db.Cholesterol
import utils.getLevel
import utils.getTotalCholesterol

/** Twins of utils.CholesterolMath under the names the analysis page uses. */
fun Cholesterol.levelType(): Int = getLevel()

fun Cholesterol.tcValue(): Int = getTotalCholesterol()
