/*
 * Writes a data collection status into an encoding context as performance, crashlytics and session
 * sampling rate fields. The shared INSTANCE can be reused because the encoder keeps no state
 * between calls.
 */
package firebase.sessions.encoder;

import java.io.IOException;

import encoding.EncodingContext;
import encoding.FieldKey;
import encoding.ValueEncoder;

public final class DataCollectionStatusEncoder implements ValueEncoder {

  public static final DataCollectionStatusEncoder INSTANCE = new DataCollectionStatusEncoder();
  public static final FieldKey PERFORMANCE = FieldKey.named("performance");
  public static final FieldKey CRASHLYTICS = FieldKey.named("crashlytics");
  public static final FieldKey SESSION_SAMPLING_RATE = FieldKey.named("sessionSamplingRate");

  @Override
  public final void encode(Object obj, Object obj2) throws IOException {
    DataCollectionStatus dataCollectionStatus = (DataCollectionStatus) obj;
    // A context of another type throws ClassCastException here.
    EncodingContext objectEncoderContext = (EncodingContext) obj2;
    objectEncoderContext.add(PERFORMANCE, dataCollectionStatus.performance);
    objectEncoderContext.add(CRASHLYTICS, dataCollectionStatus.crashlytics);
    // The sampling rate goes through addNumber, while the other two fields use the general add.
    objectEncoderContext.addNumber(SESSION_SAMPLING_RATE, dataCollectionStatus.sessionSamplingRate);
  }
}
