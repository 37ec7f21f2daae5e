// Stand-in for androidx.core's TextViewCompat as the app's build names it (obfuscated `k`): b(textView, min, max)
// turns on uniform auto-size between min and max pixels, handing on to the real TextViewCompat.
package androidx.core.widget;

import android.util.TypedValue;
import android.widget.TextView;

public final class k_2 {
    private k_2() {
    }

    public static void b(TextView textView, int minTextSizePx, int maxTextSizePx) {
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(textView, minTextSizePx, maxTextSizePx, 1,
                TypedValue.COMPLEX_UNIT_PX);
    }
}
