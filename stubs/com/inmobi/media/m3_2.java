// Stand-in for the InMobi SDK's internal class m3_2 (obfuscated). No such ad is ever created here, so its handlers have nothing to act on.
package com.inmobi.media;

public class m3_2 {
    public static boolean b(m3_2 self, android.view.View view, android.view.MotionEvent event) {
        return false;
    }

    public static boolean c(m3_2 self, android.view.View view, android.view.MotionEvent event) {
        return false;
    }
}
