package app.bp.history

import com.android.module.bp.adapter.BPHistoryAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import prefs.BPRecord

class LoadHistoryAction(private val adapter: BPHistoryAdapter, private val binding: BPRecord) : () -> kotlin.Unit {
    override fun invoke() {
        al.g2_2.J(adapter.context).launch(Dispatchers.IO) {
            LoadHistoryCoroutine(binding, adapter).run()
        }
    }
}
