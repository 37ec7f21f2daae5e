// Stand-in for the Flutter engine (MessageCodec, obfuscated `f`): how a channel encodes its messages.
package bk;

public interface f<T> {
}
