// Stand-in for kotlinx.coroutines' internal CancellableContinuationImpl (obfuscated copy): the members its
// subclasses override; kotlinx keeps the real class internal.
package app.support

import kotlin.coroutines.CoroutineContext

abstract class CancellableContinuationImpl {
    abstract val context: CoroutineContext?

    /** Called with the cause when the continuation is cancelled. */
    abstract fun invoke(cause: Throwable?)
}
