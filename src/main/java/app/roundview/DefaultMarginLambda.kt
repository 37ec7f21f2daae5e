package app.roundview

import android.view.View

/** Once a plain view (not a DJRound view) is laid out, builds its rounded background for its size. */
class DefaultMarginLambda(private val view: View, private val helper: RoundViewHelper) : (View) -> Unit {
    override fun invoke(laidOut: View) {
        helper.makeCircle()
    }
}
