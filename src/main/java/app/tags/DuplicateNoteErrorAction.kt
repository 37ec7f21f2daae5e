/*
 * Styles the notice shown when an entered note already exists and sets its title resource.
 */
package app.tags

import app.pudding.ChocoController

object DuplicateNoteErrorAction : (ChocoController) -> Unit {
  override fun invoke(choco: ChocoController) {
    choco.applyStyle()
    choco.setTitle(2131951963)
  }
}
