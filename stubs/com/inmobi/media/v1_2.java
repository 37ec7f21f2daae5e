// Stand-in for the InMobi SDK's internal class v1_2 (obfuscated). No such ad is ever created here, so its handlers have nothing to act on.
package com.inmobi.media;

public class v1_2 {
    public static void x(v1_2 self, int deltaY) {
    }
}
