// Stand-in for the Flutter engine (DartExecutor internals, obfuscated `a`): the messenger of an engine that runs no
// Dart. It keeps the registered handlers; messages sent to Dart are dropped, as when no isolate is attached.
package qj;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class a_2 implements bk.c_2 {
    private final Map<String, bk.b.c_2<?>> handlers = new HashMap<>();

    @Override
    public void send(String channel, Object message) {
        Log.w("DartMessenger", "No Dart isolate runs; message on channel " + channel + " is not delivered.");
    }

    @Override
    public synchronized void setMessageHandler(String channel, bk.b.c_2<?> handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }
}
