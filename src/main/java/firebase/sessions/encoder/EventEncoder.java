/*
 * Writes a session event into an encoding context as event type, session data and application info
 * fields.
 */
package firebase.sessions.encoder;

import java.io.IOException;

import encoding.EncodingContext;
import encoding.FieldKey;
import encoding.ValueEncoder;

public final class EventEncoder implements ValueEncoder {

  public static final EventEncoder INSTANCE = new EventEncoder();
  public static final FieldKey EVENT_TYPE = FieldKey.named("eventType");
  public static final FieldKey SESSION_DATA = FieldKey.named("sessionData");
  public static final FieldKey APPLICATION_INFO = FieldKey.named("applicationInfo");

  @Override
  public final void encode(Object obj, Object obj2) throws IOException {
    // Unchecked casts; values of the wrong type throw ClassCastException.
    SessionEvent event = (SessionEvent) obj;
    EncodingContext objectEncoderContext = (EncodingContext) obj2;
    objectEncoderContext.add(EVENT_TYPE, event.eventType);
    // The nested session data and application info objects are passed as whole values under their
    // keys.
    objectEncoderContext.add(SESSION_DATA, event.sessionData);
    objectEncoderContext.add(APPLICATION_INFO, event.applicationInfo);
  }
}
