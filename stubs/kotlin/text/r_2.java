// Stand-in for the Kotlin library's string functions as the app's build names them (obfuscated `r`, StringsKt):
// hands on to kotlin.text.StringsKt.
package kotlin.text;

import java.util.List;

public final class r_2 {
    private r_2() {
    }

    /** CharSequence.contains(other, ignoreCase) */
    public static boolean a1(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** CharSequence.split(vararg delimiters) */
    public static List<String> t1(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }
}
