// Stand-in for Flutter's MessageCodec under the name StringCodec implements: encodes a message to bytes and back.
package app.codec;

import java.nio.ByteBuffer;

public interface MessageCodec<T> {
    ByteBuffer encode(T message);

    T decode(ByteBuffer message);
}
