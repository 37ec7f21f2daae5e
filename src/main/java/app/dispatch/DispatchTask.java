/*
 * Runnable that, when run, calls resumeUndispatched on the stored dispatcher with the stored
 * HandlerContext, passing Unit as the resumed value.
 */
package app.dispatch;

import core.Unit;

import app.support.CoroutineDispatcher;
import support.CoroutineDispatcherImpl;

public final class DispatchTask implements Runnable {

    public final CoroutineDispatcher dispatcher;

    public final HandlerContext handler;

    public DispatchTask(CoroutineDispatcherImpl dispatcherImpl, HandlerContext handlerContext) {
        this.dispatcher = dispatcherImpl;
        this.handler = handlerContext;
    }

    @Override
    public final void run() {
        this.dispatcher.resumeUndispatched(this.handler, Unit.INSTANCE);
    }
}
