/*
 * Writes an application info object into an encoding context as four named fields: package name,
 * version name, build version and device manufacturer. The shared INSTANCE can be reused because
 * the encoder keeps no state between calls.
 */
package firebase.sessions.encoder;

import java.io.IOException;

import encoding.EncodingContext;
import encoding.FieldKey;
import encoding.ValueEncoder;

public final class ApplicationInfoEncoder implements ValueEncoder {

  /**
   * A single stateless instance, reused for every encode call.
   */
  public static final ApplicationInfoEncoder INSTANCE = new ApplicationInfoEncoder();
  public static final FieldKey PACKAGE_NAME = FieldKey.named("packageName");
  public static final FieldKey VERSION_NAME = FieldKey.named("versionName");
  public static final FieldKey APP_BUILD_VERSION = FieldKey.named("appBuildVersion");
  public static final FieldKey DEVICE_MANUFACTURER = FieldKey.named("deviceManufacturer");

  @Override
  public final void encode(Object obj, Object obj2) throws IOException {
    // Both arguments are cast unchecked, so values of other types throw ClassCastException.
    ApplicationInfo applicationInfo = (ApplicationInfo) obj;
    EncodingContext objectEncoderContext = (EncodingContext) obj2;
    // The fields are added in this order, each under its own key.
    objectEncoderContext.add(PACKAGE_NAME, applicationInfo.packageName);
    objectEncoderContext.add(VERSION_NAME, applicationInfo.versionName);
    objectEncoderContext.add(APP_BUILD_VERSION, applicationInfo.appBuildVersion);
    objectEncoderContext.add(DEVICE_MANUFACTURER, applicationInfo.deviceManufacturer);
  }
}
