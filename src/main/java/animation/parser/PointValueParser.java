/*
 * Reads a point's x and y, with or without enclosing brackets, into a Vec2 after dividing each by
 * 100 and multiplying by scale.
 */
package animation.parser;

import com.airbnb.lottie.parser.moshi.JsonReader;

import geometry.Vec2;

public final class PointValueParser implements ValueParser {
    public static final PointValueParser INSTANCE = new PointValueParser();

    @Override public Object parse(JsonReader reader, float scale) throws exceptions.JsonParseException {
        boolean isArray = reader.peek() == JsonReader.Token.BEGIN_ARRAY;
        if (isArray) {
            reader.beginArray();
        }
        float x = (float) reader.nextDouble();
        float y = (float) reader.nextDouble();
        while (reader.hasNext()) {
            reader.skipValue();
        }
        if (isArray) {
            reader.endArray();
        }

        // Example: [50, 200] with scale 2 gives (1.0, 4.0); any values after the second are
        // skipped.
        return new Vec2((x / 100f) * scale, (y / 100f) * scale);
    }
}
