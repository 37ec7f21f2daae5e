package app.http;

import im.x_2;
import im.z_2;

import vl.b0_2;
import vl.w_2;

/** Encodes HTTP requests and decodes HTTP responses. */
public interface ExchangeCodec {

  zl.f a();

  /** Prepares the HTTP headers and sends them to the server. */
  void writeRequestHeaders(w_2 request);

  /** Returns a sink that can be written to to stream the request body. */
  x_2 createRequestBody( w_2 request, long contentLength);

  void flushRequest();

  /** Flushes the remaining request bytes to the server. */
  void finishRequest();

  /** Returns a builder for the response headers. */
  b0_2.a_2 readResponseHeaders(boolean expectContinue);

  /** Returns the number of bytes that the response body will carry. */
  long reportedContentLength(b0_2 response);

  /** Returns a stream that reads the response body. */
  z_2 openResponseBodySource(b0_2 response);

  /** Cancels this stream. */
  void cancel();
}
