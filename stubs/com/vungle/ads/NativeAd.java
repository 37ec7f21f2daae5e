// Stand-in for the Vungle (Liftoff) SDK's internal class NativeAd (obfuscated). No such ad is ever created here, so its handlers have nothing to act on.
package com.vungle.ads;

public class NativeAd {
    public static void c(NativeAd self, android.view.View view) {
    }

    public static void d(NativeAd self, android.view.View view) {
    }
}
