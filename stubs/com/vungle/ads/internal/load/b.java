// Stand-in for the Vungle (Liftoff) SDK's internal class b (obfuscated) and its handlers (a). No such object is ever created here.
package com.vungle.ads.internal.load;

public class b {
    public static final class a {
        public static void a(com.vungle.ads.internal.load.b self, Object result, com.vungle.ads.internal.network.d_2 network) {
        }
    }
}
