/*
 * Styles the notice shown when the entered note is blank and sets its title resource.
 */
package app.tags

import app.pudding.ChocoController

object EmptyNoteErrorAction : (ChocoController) -> Unit {
  override fun invoke(choco: ChocoController) {
    choco.applyStyle()
    choco.setTitle(2131952253)
  }
}
