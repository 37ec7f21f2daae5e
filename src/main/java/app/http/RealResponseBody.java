package app.http;

import im.g;
import im.u_2;

import vl.c0_2;

/** A response body that reads from a buffered source with a known content type and length. */
public final class RealResponseBody extends c0_2 {

  /**
   * Either value may be null; contentType() then returns null.
   */
  public final String contentTypeString;
  public final long bodyLength;

  public final g bodySource;

  public RealResponseBody(
      String contentTypeString, long bodyLength, u_2 bodySource) {
    this.contentTypeString = contentTypeString;
    this.bodyLength = bodyLength;
    this.bodySource = bodySource;
  }

  @Override
  public long contentLength() {
    // Returns the length given at construction, without checking it against the source.
    return bodyLength;
  }

  @Override
  public vl.u_2 contentType() {
    // A null string gives a null media type, and no parsing is attempted.
    return contentTypeString != null ? vl.u_2.a_2.b(contentTypeString) : null;
  }

  @Override
  public g source() {
    return bodySource;
  }
}
