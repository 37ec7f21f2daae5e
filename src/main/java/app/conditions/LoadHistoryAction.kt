/*
 * A no-argument callback that starts a coroutine on the IO dispatcher, in the scope tied to the
 * adapter's fragment, and runs loadHistoryCoroutine for the held record.
 */
package app.conditions

import app.support.ActivityLauncher
import app.prefs2.SyncRecord
import com.android.module.bs.adapter.BSHistoryAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LoadHistoryAction(
    private val adapter: BSHistoryAdapter,
    private val record: SyncRecord
): () -> Unit {
    override fun invoke() {
        ActivityLauncher.scopeOf(adapter.fragment).launch(Dispatchers.IO) {
            loadHistoryCoroutine(record, adapter)
        }
    }
}
