// Stand-in for kotlinx.coroutines' Deferred as the app's copied future adapter reads it (obfuscated):
// hands on to the real Deferred.
package app.support

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi

class DeferredResult<T>(private val deferred: Deferred<T>) {
    /** The value of the completed deferred. */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun getValue(): T = deferred.getCompleted()
}
