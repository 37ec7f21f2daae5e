package res

import bloodpressure.bloodpressureapppro.bloodpressureapp.R

/** The app's styleables under their compiled name: DJRoundView, read by RoundViewHelper by index. */
object AdLogger {
    @JvmField
    val DJRoundView: IntArray = R.styleable.DJRoundView
}
