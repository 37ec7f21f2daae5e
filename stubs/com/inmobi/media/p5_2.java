// Stand-in for the InMobi SDK's internal class p5_2 (obfuscated). No such ad is ever created here, so its handlers have nothing to act on.
package com.inmobi.media;

public class p5_2 {
    public static void a(p5_2 self, int offset) {
    }
}
