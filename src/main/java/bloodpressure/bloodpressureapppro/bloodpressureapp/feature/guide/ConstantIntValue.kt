/*
 * Function that ignores its argument and always returns the fixed value.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.guide

class ConstantIntValue(val value: Int) : Function1<Int, Int> {
    override fun invoke(it: Int): Int {
        return value
    }
}
