/*
 * Do-nothing function object, passed as the completion callback when enqueueing on the Flutter
 * channel.
 */
package app.launch

object NoOpCallback : () -> Unit {
    override fun invoke() { return }
}
