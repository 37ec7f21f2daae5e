// Stand-in for the InMobi SDK's internal class q1_2 (obfuscated). No such ad is ever created here, so its handlers have nothing to act on.
package com.inmobi.media;

public class q1_2 {
    public static void c(q1_2 self) {
    }
}
