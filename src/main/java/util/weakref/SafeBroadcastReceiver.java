/*
 * Forwards broadcasts to a callback held only through a weak reference, so the receiver does not
 * keep the callback alive. A broadcast is dropped when its action is null or when the callback has
 * been collected.
 */
package util.weakref;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

public final class SafeBroadcastReceiver<T extends SafeBroadcastReceiver.Callback> extends BroadcastReceiver {

    public final WeakReference<T> callbackRef;

    public interface Callback {

        void onBroadcast(Context context, @NonNull String action, Intent intent);
    }

    public SafeBroadcastReceiver(T callback) {
        this.callbackRef = new WeakReference<T>(callback);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        Callback callback = callbackRef.get();
        // Both conditions must hold, so the callback always gets a non-null action.
        if (action != null && callback != null) {
            callback.onBroadcast(context, action, intent);
        }
    }
}
