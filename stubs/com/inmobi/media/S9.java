// Stand-in for the InMobi SDK's internal class S9 (obfuscated). No such ad is ever created here, so its handlers have nothing to act on.
package com.inmobi.media;

public class S9 {
    public static void a(S9 self, String value) {
    }
}
