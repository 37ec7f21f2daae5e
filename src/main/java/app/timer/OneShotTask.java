/*
 * Wraps a callback in a Task: each getDelay call runs the callback and returns -1, and the
 * constructor passes true to the Task constructor.
 */
package app.timer;

import core.Unit;
import functions.Function0;
import scheduling.TaskScheduler;

public final class OneShotTask extends Task {
    public final Function0<Unit> callback;

    public OneShotTask(String id, final TaskScheduler.RunBlock callback) {
        super(id, true);
        this.callback = callback;
    }

    @Override
    public final long getDelay() {
        callback.invoke();
        return -1L;
    }
}
