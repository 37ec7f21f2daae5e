/*
 * Function that ignores its Int argument and returns the value fixed at construction, so every
 * call yields the same result.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.guide

class GuideIntProvider(val value: Int) : Function1<Int, Int> {
    override fun invoke(ignored: Int): Int {
        return value
    }
}
