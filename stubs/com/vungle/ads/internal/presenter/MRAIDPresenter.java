// Stand-in for the Vungle (Liftoff) SDK's internal class MRAIDPresenter (obfuscated). No such ad is ever created here, so its handlers have nothing to act on.
package com.vungle.ads.internal.presenter;

public class MRAIDPresenter {
    public static void b(MRAIDPresenter self) {
    }
}
