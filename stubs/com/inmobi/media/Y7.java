// Stand-in for the InMobi SDK's internal class Y7 (obfuscated). No such ad is ever created here, so its handlers have nothing to act on.
package com.inmobi.media;

public class Y7 {
    public static void a(Y7 self, android.view.View view) {
    }
}
