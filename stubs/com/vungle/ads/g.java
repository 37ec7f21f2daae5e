// Stand-in for the Vungle (Liftoff) SDK's internal class g (obfuscated) and its handlers (a). No such object is ever created here.
package com.vungle.ads;

public class g {
    public static final class a {
        public static void g(com.vungle.ads.g self) {
        }
    }
}
