// Stand-in for Room's table-observing flow: runs the query at once and again each time a write
// transaction on the database ends.
package app.tasks

import android.os.CancellationSignal
import roomcompat.RoomDatabase
import java.util.concurrent.Callable
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RoomTableFlow<T>(
    private val inTransaction: Boolean,
    private val database: RoomDatabase,
    private val tableNames: Array<String>,
    private val callable: Callable<T>,
    private val cancellationSignal: CancellationSignal?,
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        val signals = Channel<Unit>(Channel.CONFLATED)
        val observer = Runnable { signals.trySend(Unit) }
        val tracker = database.invalidationTracker
        signals.trySend(Unit)
        tracker?.addObserver(observer)
        try {
            for (signal in signals) {
                collector.emit(callable.call())
            }
        } finally {
            tracker?.removeObserver(observer)
        }
    }
}
