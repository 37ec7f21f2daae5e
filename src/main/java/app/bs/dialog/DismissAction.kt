/*
 * Stateless function object that closes the add dialog; one shared instance serves every caller.
 */
package app.bs.dialog

object DismissAction : Function0<Unit> {
    override fun invoke() {
        BsAddDialog.dismissDialog()
    }
}
