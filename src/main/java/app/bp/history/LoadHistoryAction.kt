/*
 * When invoked, launches a coroutine on the IO dispatcher in the adapter context's lifecycle
 * scope, so the load stops if that lifecycle ends, and runs LoadHistoryCoroutine for the bound
 * record.
 */
package app.bp.history

import com.android.module.bp.adapter.BPHistoryAdapter
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import prefs.BPRecord

class LoadHistoryAction(private val adapter: BPHistoryAdapter, private val binding: BPRecord) : () -> kotlin.Unit {
    override fun invoke() {
        adapter.context.lifecycleScope.launch(Dispatchers.IO) {
            LoadHistoryCoroutine(binding, adapter).run()
        }
    }
}
