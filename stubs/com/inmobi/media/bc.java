// Stand-in for the InMobi SDK's internal class bc (obfuscated). No such ad is ever created here, so its handlers have nothing to act on.
package com.inmobi.media;

public class bc {
    public static void a(bc self) {
    }
}
