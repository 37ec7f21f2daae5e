/*
 * A function object that, when invoked, dismisses the add-record dialog through
 * AddRecordDialog.dismissDialog.
 */
package app.dialogs

object DialogResetAction : Function0<Unit> {
    override fun invoke() {
        AddRecordDialog.dismissDialog()
    }
}
