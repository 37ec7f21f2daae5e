package extensions

import android.view.View
import app.roundview.RoundDelegateHolder
import app.roundview.RoundViewHelper

// Configures the rounded background of a round view (a RoundDelegateHolder); other views are left as they are.
object ComposerSetter {
    fun applyRoundConfig(view: View, config: (RoundViewHelper) -> Unit) {
        (view as? RoundDelegateHolder)?.roundDelegate?.let(config)
    }
}
