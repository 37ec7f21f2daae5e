// Stand-in for the Flutter engine: a named channel to Dart. No Dart runs here: a sent message goes to nobody and gets
// no reply; the handler is registered but no message ever comes in.
package io.flutter.plugin.common;

public class BasicMessageChannel<T> {
    private final bk.c_2 messenger;
    private final String name;
    private final bk.f<T> codec;

    public BasicMessageChannel(bk.c_2 messenger, String name, bk.f<T> codec, Object taskQueue) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    public interface Reply<T> {
        void reply(T reply);
    }

    public void send(T message, Reply<T> callback) {
        messenger.send(name, message);
    }

    public void setMessageHandler(bk.b.c_2<T> handler) {
        messenger.setMessageHandler(name, handler);
    }
}
