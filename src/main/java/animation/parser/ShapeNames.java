/*
 * Key table for shape objects: nm, p, s, r, hd match indexes 0 to 4.
 */
package animation.parser;

import com.airbnb.lottie.parser.moshi.JsonReader;

public final class ShapeNames {
    public static final JsonReader.Options NAMES =
            JsonReader.Options.of("nm", "p", "s", "r", "hd");
}
