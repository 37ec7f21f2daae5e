// Stand-in for androidx.core's ContextCompat as the app's build names it (obfuscated `a`): d_2.a(context, colorRes)
// is getColor, handing on to the real ContextCompat.
package o2;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class a_2 {
    private a_2() {
    }

    public static final class d_2 {
        private d_2() {
        }

        public static int a(Context context, int colorRes) {
            return ContextCompat.getColor(context, colorRes);
        }
    }
}
