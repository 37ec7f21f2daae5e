// Stand-in for the Kotlin library's Charsets under its compiled name: b is UTF-8.
package kotlin.text;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class c_2 {
    public static final Charset b = StandardCharsets.UTF_8;

    private c_2() {
    }
}
