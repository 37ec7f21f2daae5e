// Stand-in for the InMobi SDK's internal class x8_2 (obfuscated). No such ad is ever created here, so its handlers have nothing to act on.
package com.inmobi.media;

public class x8_2 {
    public static void a(L7 self, O7 value) {
    }
}
