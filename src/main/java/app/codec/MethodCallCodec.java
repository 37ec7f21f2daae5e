/*
 * Serializes method calls and reply envelopes into direct ByteBuffers and parses incoming method
 * calls. Each encoder writes values with the shared StandardValueCodec into a fresh
 * ExposedByteArrayStream, then copies the written bytes into a buffer sized to match. Envelopes
 * begin with one status byte, 0 for a success result and 1 for the error and log forms, followed
 * by their values in a fixed order.
 */
package app.codec;

import android.util.Log;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** Codec for method calls and their result envelopes, built on the standard value codec. */
public final class MethodCallCodec implements MethodCodec {
  public static final MethodCallCodec instance = new MethodCallCodec();
  private final StandardValueCodec standardCodec = StandardValueCodec.instance;

  public MethodCallCodec() {}

  @Override
  @NonNull
  public ByteBuffer encodeMethodCall(@NonNull MethodCall methodCall) {
    final ExposedByteArrayStream stream = new ExposedByteArrayStream();
    standardCodec.writeValue(stream, methodCall.methodName);
    standardCodec.writeValue(stream, methodCall.arguments);
    // Sized to the exact byte count written, and only that many bytes are copied from the stream's
    // array.
    final ByteBuffer buffer = ByteBuffer.allocateDirect(stream.size());
    buffer.put(stream.getBuffer(), 0, stream.size());
    return buffer;
  }

  @Override
  @NonNull
  public ByteBuffer encodeErrorEnvelope(
      @NonNull String errorCode, @NonNull String errorDetails) {
    final ExposedByteArrayStream stream = new ExposedByteArrayStream();
    stream.write(1);
    standardCodec.writeValue(stream, errorCode);
    // Null fills the middle slot, so an error envelope carries three values after its status byte,
    // the same count as a log envelope.
    standardCodec.writeValue(stream, null);
    standardCodec.writeValue(stream, errorDetails);
    final ByteBuffer buffer = ByteBuffer.allocateDirect(stream.size());
    buffer.put(stream.getBuffer(), 0, stream.size());
    return buffer;
  }

  @Override
  @NonNull
  public ByteBuffer encodeLogEnvelope(
      @NonNull String tag, @NonNull String message, @NonNull Object detail) {
    final ExposedByteArrayStream stream = new ExposedByteArrayStream();
    stream.write(1);
    standardCodec.writeValue(stream, tag);
    standardCodec.writeValue(stream, message);
    // A Throwable is sent as its stack-trace string rather than as the object itself.
    if (detail instanceof Throwable) {
      Throwable throwable = (Throwable) detail;
      standardCodec.writeValue(stream, Log.getStackTraceString(throwable));
    } else {
      standardCodec.writeValue(stream, detail);
    }
    final ByteBuffer buffer = ByteBuffer.allocateDirect(stream.size());
    buffer.put(stream.getBuffer(), 0, stream.size());
    return buffer;
  }

  @Override
  @NonNull
  public ByteBuffer encodeSuccessEnvelope(@NonNull Object result) {
    final ExposedByteArrayStream stream = new ExposedByteArrayStream();
    stream.write(0);
    standardCodec.writeValue(stream, result);
    final ByteBuffer buffer = ByteBuffer.allocateDirect(stream.size());
    buffer.put(stream.getBuffer(), 0, stream.size());
    return buffer;
  }

  @Override
  @NonNull
  public MethodCall decodeMethodCall(@NonNull ByteBuffer message) {
    // Switches the caller's buffer to native byte order before any value is read.
    message.order(ByteOrder.nativeOrder());
    final Object method = standardCodec.readValue(message);
    final Object arguments = standardCodec.readValue(message);
    // Rejects a first value that is not a String, or any bytes left after the arguments; for
    // example, one trailing byte throws IllegalArgumentException.
    if (method instanceof String && !message.hasRemaining()) {
      return new MethodCall((String) method, arguments);
    } else {
      throw new IllegalArgumentException("Method call corrupted");
    }
  }
}
