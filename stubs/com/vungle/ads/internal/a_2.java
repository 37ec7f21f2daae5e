// Stand-in for the Vungle (Liftoff) SDK's internal class a_2 (obfuscated) and its handlers (a). No such object is ever created here.
package com.vungle.ads.internal;

public class a_2 {
    public static final class a {
        public static void c(com.vungle.ads.internal.a_2 self) {
        }
    }
}
