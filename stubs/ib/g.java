// Stand-in for MPAndroidChart: Utils (obfuscated `g`); c(dp) converts dp to pixels.
package ib;

import android.content.res.Resources;

public class g {
    public static float c(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
