package com.android.module.bp.ui;

import kotlinx.coroutines.flow.p1_2;
import kotlinx.coroutines.flow.t1_2;
import app.ui.ViewModel;
import app.support.ActivityUtils;

public final class BPNavViewModel extends ViewModel {
    public final t1_2 events = ActivityUtils.createSharedFlow(1, 0, null, 6);
    public final p1_2 eventFlow = new p1_2<>(events);
}
