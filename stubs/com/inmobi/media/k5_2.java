// Stand-in for the InMobi SDK's internal class k5_2 (obfuscated). No such ad is ever created here, so its handlers have nothing to act on.
package com.inmobi.media;

public class k5_2 {
    public static void B(k5_2 self, com.inmobi.ads.AdMetaInfo info) {
    }
}
