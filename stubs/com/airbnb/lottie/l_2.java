// Stand-in for Lottie's LottieDrawable as the app's build names it (obfuscated `l`): the real class.
package com.airbnb.lottie;

public class l_2 extends LottieDrawable {
}
