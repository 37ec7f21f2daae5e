// Stand-in for Lottie's LottieComposition under its compiled name (the parsed animation the parsers fill).
package com.airbnb.lottie

class f
