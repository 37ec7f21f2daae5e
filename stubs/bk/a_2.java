// Stand-in for the Flutter engine (a message handler's reply, obfuscated `a`): b(reply) answers the message.
package bk;

public interface a_2<T> {
    void b(T reply);
}
