package util.weakref;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

/**
 * Delivers handler messages to a callback held through a weak reference, so pending messages do
 * not keep the callback alive. A message is ignored once the callback is collected.
 */
public final class SafeHandler<T extends SafeHandler.MessageCallback> extends Handler {

    public final WeakReference<T> callbackRef;

    public interface MessageCallback {
        void onMessage(Message message);
    }

    public SafeHandler(T callback) {
        // Only this weak reference is used when messages are delivered.
        callbackRef = new WeakReference<>(callback);
        if (callback instanceof Context) {
            new WeakReference<>((Context) callback);
        } else if (callback instanceof Fragment) {
            Context ctx = ((Fragment) callback).getContext();
            if (ctx != null) new WeakReference<>(ctx);
        }
    }

    @Override
    public final void handleMessage(Message message) {
        T c = callbackRef.get();
        if (c != null) {
            try {
                c.onMessage(message);
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
    }
}
