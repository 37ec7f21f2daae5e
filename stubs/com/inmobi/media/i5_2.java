// Stand-in for the InMobi SDK's internal class i5_2 (obfuscated). No such ad is ever created here, so its handlers have nothing to act on.
package com.inmobi.media;

public class i5_2 {
    public static void a(i5_2 self, S9 request, android.content.Context context) {
    }

    public static void c(i5_2 self) {
    }

    public static void a(i5_2 self, k0_2 value) {
    }

    public static void a(i5_2 self, int value) {
    }
}
