package res

import bloodpressure.bloodpressureapppro.bloodpressureapp.R

/** Attribute set of the DJRound views, read by index in [app.roundview.RoundViewHelper]. */
object AdLogger {
    @JvmField
    val DJRoundView: IntArray = R.styleable.DJRoundView
}
