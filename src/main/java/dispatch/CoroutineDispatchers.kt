package dispatch

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object CoroutineDispatchers {
    /** Where database and file work runs. */
    val background: CoroutineDispatcher
        get() = Dispatchers.IO
}
