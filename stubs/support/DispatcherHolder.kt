// Stand-in for kotlinx.coroutines' Dispatchers.IO under the obfuscated name the compiled code uses.
package support

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object DispatcherHolder {
    @JvmField
    val dispatcher: CoroutineDispatcher = Dispatchers.IO
}
