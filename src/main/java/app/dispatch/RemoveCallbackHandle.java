/*
 * Disposable handle for a posted task: dispose removes the stored Runnable from the
 * HandlerContext's handler through removeCallbacks.
 */
package app.dispatch;

import app.support.DisposableHandle;

public final class RemoveCallbackHandle implements DisposableHandle {

    public final HandlerContext handler;

    public final Runnable task;

    public RemoveCallbackHandle(HandlerContext handlerContext, Runnable runnable) {
        this.handler = handlerContext;
        this.task = runnable;
    }

    @Override
    public void dispose() {
        this.handler.handler.removeCallbacks(this.task);
    }
}
