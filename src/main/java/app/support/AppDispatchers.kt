package app.support

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** Where the app runs its background work: kotlinx's IO dispatcher. */
object AppDispatchers {
    val background: CoroutineDispatcher = Dispatchers.IO
}
