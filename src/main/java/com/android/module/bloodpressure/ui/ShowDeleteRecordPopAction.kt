package com.android.module.bloodpressure.ui

import androidx.lifecycle.lifecycleScope
import com.android.framework.widget.DeletePop
import com.android.module.bp.data.BPRecordCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import prefs.BPRecord

/** Confirms deleting the record shown on the trends page; on confirm it is deleted and the records reload. */
class ShowDeleteRecordPopAction(
    private val fragment: BPTrendsFragment,
    private val item: BPRecord,
) : () -> Unit {
    override fun invoke() {
        val pop = DeletePop(fragment.hostActivity)
        pop.confirmAction = {
            fragment.lifecycleScope.launch(Dispatchers.IO) {
                BPRecordCache.softDeleteUpTo(item)
                withContext(Dispatchers.Main) {
                    (fragment.activity as? BPHomeActivity)?.loadRecords()
                }
            }
        }
        pop.showPop()
    }
}
