/*
 * Queries BPRecord rows for a time range through the shared BPRecordCache session and publishes
 * each result list to events, which eventFlow wraps for collectors.
 */
package com.android.module.bp.ui;

import com.android.module.bp.data.BPRecordCache;
import com.android.module.bp.data.BPRecordDao;
import java.util.ArrayList;
import java.util.List;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.p1_2;
import kotlinx.coroutines.flow.t1_2;
import app.ui.ViewModel;
import app.support.ActivityUtils;
import prefs.BPRecord;

public final class BPNavViewModel extends ViewModel {
    /**
     * Within this class, only loadRecordsInRange writes to this; the list from each call is passed
     * through tryEmit.
     */
    public final t1_2<List<BPRecord>> events = new t1_2<>(1, 0, BufferOverflow.SUSPEND);
    public final p1_2<List<BPRecord>> eventFlow = new p1_2<>(events);

    // Emits the records (not deleted) taken between startTime and endTime, newest first.
    public void loadRecordsInRange(long startTime, long endTime) {
        // Starts empty so that a missing session still sends an empty list instead of sending
        // nothing.
        List<BPRecord> records = new ArrayList<>();
        if (BPRecordCache.session != null) {
            records = BPRecordCache.session.bpRecordDao.queryBuilder()
                    .where(BPRecordDao.Properties.IsDeleted.eq(false),
                            BPRecordDao.Properties.RecordTime.between(startTime, endTime))
                    .orderDesc(BPRecordDao.Properties.RecordTime)
                    .list();
        }
        events.tryEmit(records);
    }
}
