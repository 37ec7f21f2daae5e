/*
 * Holds one category's ranges and tests a stored reading against them. A reading matches only when
 * all four of its values (hdl, total, non-HDL and ldl) fall inside their ranges.
 */
package cholesterol

import android.module.cholesterol.db.Cholesterol
import utils.getNonHdl
import utils.getTotalCholesterol

data class CholesterolThreshold(val tcRange: IntRange, val nonHdlRange: IntRange,
                           val ldlRange: IntRange, val hdlRange: Pair<IntRange, IntRange>) {

    fun matches(cholesterol: Cholesterol): Boolean {
        val tc = cholesterol.getTotalCholesterol()
        val nonHdl = cholesterol.getNonHdl()
        val ldl = cholesterol.ldl
        val hdl = cholesterol.hdl
        val gender = cholesterol.gender

        // Gender 1 uses the first range of the pair and every other gender value uses the second.
        val hdlRange = if (gender == 1) this.hdlRange.first else this.hdlRange.second
        val hdlMatch = hdl in  hdlRange

        return hdlMatch
            && (tc in tcRange)
            && (nonHdl in nonHdlRange)
            && (ldl in ldlRange)
    }

    override fun toString() =
        "Threshold(tcRange=$tcRange, nonHdlRange=$nonHdlRange, ldlRange=$ldlRange, hdlRange=$hdlRange)"
}
