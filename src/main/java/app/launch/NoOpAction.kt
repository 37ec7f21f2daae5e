/*
 * Function object that does nothing when invoked; usable as a placeholder action.
 */
package app.launch

object NoOpAction : () -> Unit {
    override fun invoke() { return }
}
