// Stand-in for the InMobi SDK's internal class u_2 (obfuscated). No such ad is ever created here, so its handlers have nothing to act on.
package com.inmobi.media;

public class u_2 {
    public static void b(int value, k1_2 self) {
    }
}
