/*
 * Orders BMI records by recordTime, oldest first, comparing the values as longs.
 */
package bmi.chart

import com.android.module.bmi.db.BMIDataBean

/** Oldest record first. */
class RecordTimeComparator : Comparator<BMIDataBean> {
    /**
     * The Number cast throws ClassCastException if recordTime is not numeric.
     */
    override fun compare(a: BMIDataBean, b: BMIDataBean): Int =
        (a.recordTime as Number).toLong().compareTo((b.recordTime as Number).toLong())
}
