// Stand-in for the Kotlin library's number parsing as the app's build names it (obfuscated `m`):
// hands on to kotlin.text.StringsKt.
package kotlin.text;

public final class m_2 {
    private m_2() {
    }

    /** String.toFloatOrNull() */
    public static Float O0(String text) {
        return StringsKt.toFloatOrNull(text);
    }
}
