// Stand-in for the Flutter engine (BinaryMessenger, obfuscated `c`): what channels talk through. No Dart runs here,
// so a message is delivered to nobody and gets no answer.
package bk;

public interface c_2 {
    void send(String channel, Object message);

    void setMessageHandler(String channel, bk.b.c_2<?> handler);
}
