// Stand-in for the build's folded StringBuilder helper (obfuscated `c` in Compose's pointer package): appends a
// number, then a hidden string, which is handed on to the app's string decoder.
package androidx.compose.ui.input.pointer;

import app.telemetry.AppHelper;

public final class c_2 {
    private c_2() {
    }

    public static void e(StringBuilder sb, int value, String string, String secData) {
        sb.append(value);
        sb.append(AppHelper.decodeString(string, secData));
    }
}
