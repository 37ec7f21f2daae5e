// Stand-in for the InMobi SDK's internal class x7_2 (obfuscated). No such ad is ever created here, so its handlers have nothing to act on.
package com.inmobi.media;

public class x7_2 {
    public static void a(java.lang.ref.WeakReference<?> reference) {
    }

    public static void a(x7_2 self, W6 payload, android.view.View view) {
    }
}
