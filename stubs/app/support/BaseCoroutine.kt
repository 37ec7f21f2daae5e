// Stand-in for kotlinx.coroutines' AbstractCoroutine as the app's copies subclass it (obfuscated): hands on to the
// real AbstractCoroutine; unparkWaiter is its afterCompletion step.
package app.support

import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.InternalCoroutinesApi
import kotlin.coroutines.CoroutineContext

@OptIn(InternalCoroutinesApi::class)
abstract class BaseCoroutine<T>(context: CoroutineContext, active: Boolean) :
    AbstractCoroutine<T>(context, true, active) {

    /** Runs when the coroutine has completed with state. */
    protected open fun unparkWaiter(state: Any?) {}

    override fun afterCompletion(state: Any?) = unparkWaiter(state)
}
