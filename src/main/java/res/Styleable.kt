package res

import bloodpressure.bloodpressureapppro.bloodpressureapp.R

/** Attribute set of the round clipping layout, read by index. */
object Styleable {
    @JvmField
    val DJRoundClipConstraintLayout: IntArray = R.styleable.DJRoundClipConstraintLayout

    @JvmField
    val CheckableTextView: IntArray = R.styleable.CheckableTextView
}
