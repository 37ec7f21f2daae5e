package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.guide

/**
 * Returns the same value for any input
 */
class ConstantIntSupplier(val value: Int) : Function1<Int, Int> {
    override fun invoke(it: Int): Int {
        return value
    }
}
