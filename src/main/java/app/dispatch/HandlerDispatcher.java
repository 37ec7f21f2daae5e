package app.dispatch;

import kotlin.coroutines.CoroutineContext;

import app.support.CoroutineDispatcherBase;
import app.support.Delay;
import app.support.DisposableHandle;

/** Dispatcher base whose timeout scheduling uses the default {@link Delay} behaviour. */
public abstract class HandlerDispatcher extends CoroutineDispatcherBase implements Delay {

    @Override
    public DisposableHandle invokeOnTimeout(long l, Runnable runnable, CoroutineContext context) {
        return Delay.DefaultImpls.invokeOnTimeout(l, runnable, context);
    }
}
