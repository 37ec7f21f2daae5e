// Stand-in for the InMobi SDK's full-screen ad activity. No InMobi ad is ever shown here; d(..) is its touch
// handler (obfuscated) and consumes nothing.
package com.inmobi.ads.rendering;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

public class InMobiAdActivity extends Activity {
    public static boolean d(InMobiAdActivity activity, View view, MotionEvent event) {
        return false;
    }
}
