package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.alarm

object BooleanCallback : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        // The result is ignored.
    }

}
