// Stand-in: Lottie's JsonReader under its compiled name, the same type.
package com.airbnb.lottie.parser.moshi

typealias a_2 = JsonReader
