// Stand-in for kotlinx.coroutines' AbstractCoroutine as the app's build names it: the served class, with its
// completion hook (afterCompletion) under the name the app overrides.
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.support

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.AbstractCoroutine

abstract class BaseCoroutine<T>(context: CoroutineContext, active: Boolean) : AbstractCoroutine<T>(context, true, active) {
    open fun unparkWaiter(state: Any?) {}

    override fun afterCompletion(state: Any?) {
        unparkWaiter(state)
    }
}
