/*
 * Key table for group objects: nm, c, o, tr, hd match indexes 0 to 4.
 */
package animation.parser;

import com.airbnb.lottie.parser.moshi.JsonReader;

public final class GroupNames {
    public static final JsonReader.Options NAMES =
            JsonReader.Options.of("nm", "c", "o", "tr", "hd");
}
