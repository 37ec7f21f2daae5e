/*
 * A function object that does nothing, for callers that need a non-null () -> Unit.
 */
package app.util

internal object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
