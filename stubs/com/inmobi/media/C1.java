// Stand-in for the InMobi SDK's internal class C1 (obfuscated). No such ad is ever created here, so its handlers have nothing to act on.
package com.inmobi.media;

public class C1 {
    public static void a(C1 self) {
    }
}
