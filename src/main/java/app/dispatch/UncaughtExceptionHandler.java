/*
 * Coroutine exception handler that acts only on Android API 26 and 27. There it finds
 * Thread.getUncaughtExceptionPreHandler by reflection and passes the exception to the handler that
 * method returns. The lookup result, either the Method or null, is cached in _preHandler. On other
 * API levels the exception is not forwarded anywhere. Anything thrown along the way is rethrown
 * unchecked.
 */
package app.dispatch;

import android.os.Build;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class UncaughtExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    // Holds this instance until the pre-handler lookup has run, then the found method or null.
    private volatile Object _preHandler;

    public UncaughtExceptionHandler() {
        super(CoroutineExceptionHandler.Key);
        // Storing this instance as a sentinel marks the lookup as not yet done, because a cached
        // null means the method was not found.
        this._preHandler = this;
    }

    @Override
    public void handleException(CoroutineContext context, Throwable e) {
        try {
            int i = Build.VERSION.SDK_INT;
            boolean z = false;
            if (i >= 26 && i < 28) {
                z = true;
            }
            // On API 26 and 27, forward the exception to the thread's uncaught-exception pre-handler if there is one.
            if (z) {
                Object obj = this._preHandler;
                Thread.UncaughtExceptionHandler invoke = null;
                Method method;
                if (obj != this) {
                    method = (Method) obj;
                } else {
                    try {
                        method = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
                        // Only a public static method is kept, since it is invoked below with a
                        // null receiver.
                        boolean z2 = Modifier.isPublic(method.getModifiers()) && Modifier.isStatic(method.getModifiers());
                        if (!z2) {
                            method = null;
                        }
                    } catch (Throwable unused) {
                        method = null;
                    }
                    // A null result is cached as well, so a missing method is not looked up again
                    // on later exceptions.
                    this._preHandler = method;
                }
                Object result;
                if (method != null) {
                    result = method.invoke(null);
                } else {
                    result = null;
                }
                if (result instanceof Thread.UncaughtExceptionHandler) {
                    invoke = (Thread.UncaughtExceptionHandler) result;
                }
                if (invoke != null) {
                    invoke.uncaughtException(Thread.currentThread(), e);
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
