// Stand-in for the InMobi SDK's internal class Kb (obfuscated). No such ad is ever created here, so its handlers have nothing to act on.
package com.inmobi.media;

public class Kb {
    public static void b(Kb self) {
    }

    public static void a(Kb self, java.util.Map<Object, Object> values) {
    }

    public static void a(Kb self, com.inmobi.ads.InMobiAdRequestStatus status) {
    }
}
