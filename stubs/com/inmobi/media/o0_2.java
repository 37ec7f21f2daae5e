// Stand-in for the InMobi SDK's internal class o0_2 (obfuscated). No such ad is ever created here, so its handlers have nothing to act on.
package com.inmobi.media;

public class o0_2 {
    public static void a(j7_2 self, w0_2 value) {
    }
}
