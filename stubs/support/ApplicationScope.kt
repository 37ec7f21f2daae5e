// Stand-in for kotlinx.coroutines' GlobalScope under the obfuscated name the compiled code uses
// (ApplicationScope.INSTANCE from Java): the scope of work that outlives any screen.
package support

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope

object ApplicationScope : CoroutineScope {
    override val coroutineContext: CoroutineContext
        get() = EmptyCoroutineContext
}
