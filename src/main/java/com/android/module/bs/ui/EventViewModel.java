package com.android.module.bs.ui;

import kotlinx.coroutines.flow.p1_2;
import kotlinx.coroutines.flow.t1_2;
import app.support.ActivityUtils;

public final class EventViewModel extends l6.j_2 {

    public final t1_2 events;
    public final p1_2 eventFlow;

    public EventViewModel() {
        t1_2 events = ActivityUtils.createFlow(1, 0, null, 6);
        this.events = events;
        eventFlow = new p1_2<>(events);
    }
}
