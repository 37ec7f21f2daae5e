// Stand-in for kotlinx.coroutines' Dispatchers under its compiled name: c is Dispatchers.IO.
package lk

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object n0_2 {
    @JvmField
    val c: CoroutineDispatcher = Dispatchers.IO
}
