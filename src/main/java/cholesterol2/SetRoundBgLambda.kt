/*
 * Used as a callback that sets a round view's background to the item's color.
 */
package cholesterol2

import app.roundview.RoundViewHelper
import cholesterol.TypeInfo

class SetRoundBgLambda(
    val binding: TypeInfo
) : Function1<RoundViewHelper, Unit> {

    override fun invoke(view: RoundViewHelper) {
        view.setBackgroundColor(binding.color)
    }
}
