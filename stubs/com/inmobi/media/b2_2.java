// Stand-in for the InMobi SDK's internal class b2_2 (obfuscated). No such ad is ever created here, so its handlers have nothing to act on.
package com.inmobi.media;

public class b2_2 {
    public static void a(b2_2 self, android.view.View view) {
    }
}
