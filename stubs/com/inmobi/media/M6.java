// Stand-in for the InMobi SDK's internal class M6 (obfuscated). No such ad is ever created here, so its handlers have nothing to act on.
package com.inmobi.media;

public class M6 {
    public static void e(M6 self) {
    }
}
