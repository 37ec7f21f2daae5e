/*
 * A one-argument function that returns a context element when it is a CloseableContextKey, and
 * null for any other element.
 */
package app.support

import functions.Function1
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda

object SafeCastLambda : Lambda<CloseableContextKey?>(1), Function1<CoroutineContext.Element, CloseableContextKey?> {
    override operator fun invoke(element: CoroutineContext.Element): CloseableContextKey? {
        return element as? CloseableContextKey
    }
}
