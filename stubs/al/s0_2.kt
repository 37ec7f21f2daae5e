// Stand-in for kotlinx.coroutines' Dispatchers as the app's build names it (obfuscated `al.s0`):
// hands on to kotlinx.coroutines.Dispatchers.
package al

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object s0_2 {
    /** Dispatchers.IO */
    @JvmField
    val b_3: CoroutineDispatcher = Dispatchers.IO
}
