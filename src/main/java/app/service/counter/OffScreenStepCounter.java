package app.service.counter;

import android.content.Context;

import androidx.compose.ui.graphics.StepInfoList;

import com.google.android.pedometer.model.StepInfo;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

/**
 * Counts steps in software while the screen is off, on models whose hardware counter stalls then.
 * The steps wait in pendingSteps until flushSteps hands them to the service; the hardware steps that
 * arrive for the same walk afterwards are taken off the stored records by consume.
 */
public final class OffScreenStepCounter {
    public final StepRecorder host;
    public final CoroutineScope scope;
    public StepInfoList stepInfos;
    /** True until the stored records are loaded; recordSteps passes nothing here meanwhile. */
    public boolean pending = true;
    private boolean flushed = true;
    private StepInfo pendingSteps;

    public OffScreenStepCounter(StepRecorder host, CoroutineScope scope) {
        this.host = host;
        this.scope = scope;
        this.pendingSteps = new StepInfo(host.getCounterService(), System.currentTimeMillis());
    }

    public StepRecorder getHolder() {
        return host;
    }

    public boolean getFlushed() {
        return flushed;
    }

    public void setFlushed(boolean flushed) {
        this.flushed = flushed;
    }

    public void setPendingSteps(StepInfo info) {
        this.pendingSteps = info;
    }

    /** Software steps counted while the screen is off. */
    public void update(int steps, int duration) {
        Context context = host.getCounterService();
        pendingSteps.addStep(context, System.currentTimeMillis(), steps, duration);
        flushed = false;
    }

    /** Hands the pending steps, plus extra, to the service and keeps their record. */
    public void flushSteps(int extra) {
        StepInfo info = pendingSteps;
        int steps = info.getTotalSteps() + extra;
        if (steps > 0) {
            if (stepInfos != null) {
                ((List<StepInfo>) stepInfos.getItems()).add(info);
            }
            host.getCounterService().refreshSteps(steps, info.getTotalSeconds());
        }
        pendingSteps = new StepInfo(host.getCounterService(), System.currentTimeMillis());
        flushed = true;
    }

    /** True when these hardware steps were already counted from the stored records. */
    public boolean consume(int steps) {
        if (stepInfos == null) return false;
        List<StepInfo> items = (List<StepInfo>) stepInfos.getItems();
        if (items.isEmpty()) return false;
        while (steps > 0 && !items.isEmpty()) {
            StepInfo first = items.get(0);
            int left = first.getTotalSteps() - steps;
            if (left > 0) {
                first.setTotalSteps(left);
                steps = 0;
            } else {
                items.remove(0);
                steps = -left;
            }
        }
        if (steps > 0) {
            host.getCounterService().refreshSteps(steps, 0);
        }
        return true;
    }
}
