// Stand-in for the InMobi SDK's internal class w0_2 (obfuscated). No such ad is ever created here, so its handlers have nothing to act on.
package com.inmobi.media;

public class w0_2 {
    public static void a(w0_2 self, qb_2 value) {
    }
}
