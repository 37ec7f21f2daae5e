// Stand-in for the Flutter engine (BasicMessageChannel, obfuscated `b`): a(message, callback) sends a message; the
// callback is never called, since no Dart answers. c_2 is its message handler, d_2 the callback of a send.
package bk;

import io.flutter.plugin.common.BasicMessageChannel;

public class b<T> extends BasicMessageChannel<T> {
    public b(bk.c_2 messenger, String name, f<T> codec, Object taskQueue) {
        super(messenger, name, codec, taskQueue);
    }

    public interface c_2<T> {
        void g(T message, a_2<T> reply);
    }

    public interface d_2<T> {
        void b(T reply);
    }

    public void a(T message, d_2<T> callback) {
        send(message, callback == null ? null : callback::b);
    }

    public void a(T message, BasicMessageChannel.Reply<T> callback) {
        send(message, callback);
    }
}
