/*
 * Creates one t1_2 of SyncRecord lists with the arguments 1, 0 and BufferOverflow.SUSPEND,
 * publishes it as events, and wraps that same object in a p1_2 exposed as eventFlow.
 */
package com.android.module.bs.ui;

import kotlinx.coroutines.flow.p1_2;
import kotlinx.coroutines.flow.t1_2;
import kotlinx.coroutines.channels.BufferOverflow;
import app.prefs2.SyncRecord;
import java.util.List;

public final class EventViewModel extends l6.j_2 {

    public final t1_2<List<SyncRecord>> events;
    public final p1_2<List<SyncRecord>> eventFlow;

    public EventViewModel() {
        t1_2<List<SyncRecord>> events = new t1_2<>(1, 0, BufferOverflow.SUSPEND);
        this.events = events;
        eventFlow = new p1_2<>(events);
    }
}
