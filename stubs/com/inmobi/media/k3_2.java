// Stand-in for the InMobi SDK's internal class k3_2 (obfuscated). No such ad is ever created here, so its handlers have nothing to act on.
package com.inmobi.media;

public class k3_2 {
    public static void b(android.view.WindowInsets insets, android.content.Context context) {
    }
}
