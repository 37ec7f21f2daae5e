/*
 * Each function forwards straight to one utils call on the same Cholesterol record and adds no
 * logic, so all results match those helpers. Five are extensions on the record; the six in
 * ComposeUtils take it as an argument, and only statusText needs a Context.
 */
package calc

import android.content.Context
import android.module.cholesterol.db.Cholesterol
import utils.getLdlHdl
import utils.getLevel
import utils.getNonHdl
import utils.getStatusLabel
import utils.getTcHdl
import utils.getTotalCholesterol

/** Twins of utils.CholesterolMath under the names the trends page and the add dialog use. */
fun Cholesterol.totalCholesterol(): Int = getTotalCholesterol()

fun Cholesterol.nonHdl(): Int = getNonHdl()

fun Cholesterol.level(): Int = getLevel()

fun Cholesterol.tcHdlRatio(): String = getTcHdl()

fun Cholesterol.ldlHdlRatio(): String = getLdlHdl()

object ComposeUtils {
    fun statusText(record: Cholesterol, context: Context): String = record.getStatusLabel(context)

    fun levelOf(record: Cholesterol): Int = record.getLevel()

    // Returns getTotalCholesterol, the same value as totalCholesterol().
    fun scoreOf(record: Cholesterol): Int = record.getTotalCholesterol()

    fun nonHdlOf(record: Cholesterol): Int = record.getNonHdl()

    fun tcHdlText(record: Cholesterol): String = record.getTcHdl()

    fun ldlText(record: Cholesterol): String = record.getLdlHdl()
}
