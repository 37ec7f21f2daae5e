// Stand-in for the Vungle (Liftoff) SDK's internal class VungleInternal (obfuscated). No such ad is ever created here, so its handlers have nothing to act on.
package com.vungle.ads.internal;

public class VungleInternal {
    public static void a(com.vungle.ads.h_2 self, Object value) {
    }
}
