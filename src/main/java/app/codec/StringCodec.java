/*
 * Converts strings to and from UTF-8 bytes, with null passing through unchanged in both
 * directions. encode casts its argument to String before delegating, so a non-String message
 * throws ClassCastException.
 */
package app.codec;

import androidx.annotation.Nullable;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

/** Message codec for UTF-8 strings. */
public final class StringCodec implements MessageCodec {
  public static final StringCodec instance = new StringCodec();
  public static final Charset utf8Charset = Charset.forName("UTF8");

  @Override
  @Nullable
  public ByteBuffer encode(@Nullable Object message) {
    return encodeString((String) message);
  }

  @Override
  @Nullable
  public Object decode(@Nullable ByteBuffer message) {
    return decodeString(message);
  }

  @Nullable
  public static ByteBuffer encodeString(@Nullable String message) {
    if (message != null) {
      byte[] array = message.getBytes(utf8Charset);
      ByteBuffer buffer = ByteBuffer.allocateDirect(array.length);
      buffer.put(array);
      return buffer;
    }
    return null;
  }

  @Nullable
  public static String decodeString(@Nullable ByteBuffer buffer) {
    if (buffer != null) {
      byte[] array;
      int offset;
      // Decodes the remaining byte count. An array-backed buffer is read in place from its backing
      // array starting at arrayOffset; any other buffer is copied out first, which advances its
      // position.
      int length = buffer.remaining();
      if (buffer.hasArray()) {
        array = buffer.array();
        offset = buffer.arrayOffset();
      } else {
        array = new byte[length];
        offset = 0;
        buffer.get(array);
      }
      return new String(array, offset, length, utf8Charset);
    }
    return null;
  }
}
