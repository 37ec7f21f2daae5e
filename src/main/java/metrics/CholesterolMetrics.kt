/*
 * Gives the history list cholesterol values and levels through extension names that forward to the
 * utils functions. The import aliases keep those calls apart from the same-named functions
 * declared here.
 */
package metrics

import android.module.cholesterol.db.Cholesterol
import utils.getLdlHdl as ldlHdlText
import utils.getLevel
import utils.getNonHdl
import utils.getTcHdl as tcHdlText
import utils.getTotalCholesterol

/** Twins of utils.CholesterolMath under the names the history list uses. */
val Cholesterol.tc: Int get() = getTotalCholesterol()

fun Cholesterol.nonHdl(): Int = getNonHdl()

fun Cholesterol.getTcHdl(): String = tcHdlText()

fun Cholesterol.getLdlHdl(): String = ldlHdlText()

fun getStatusKey(record: Cholesterol): Int = record.getLevel()
