// Stand-in for the Vungle (Liftoff) SDK's internal class NativeAdPresenter (obfuscated). No such ad is ever created here, so its handlers have nothing to act on.
package com.vungle.ads.internal.presenter;

public class NativeAdPresenter {
    public static void a(NativeAdPresenter self, android.content.DialogInterface dialog, int which) {
    }
}
