// Stand-in for androidx.core's ContextCompat as the app's build names it (obfuscated `a`): d_2.a(context, colorRes)
// is getColor, a_3.a(context, intents, options) is startActivities, handing on to the real ContextCompat; `a` is
// its static lock object.
package o2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

public final class a_2 {
    public static final Object a = new Object();

    private a_2() {
    }

    public static final class d_2 {
        private d_2() {
        }

        public static int a(Context context, int colorRes) {
            return ContextCompat.getColor(context, colorRes);
        }
    }

    public static final class a_3 {
        private a_3() {
        }

        public static void a(Context context, Intent[] intents, Bundle options) {
            ContextCompat.startActivities(context, intents, options);
        }
    }
}
