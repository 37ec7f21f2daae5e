// Stand-in for Lottie's animatable values under their compiled names: each holds the keyframe values read.
package z5

// AnimatableColorValue
class a_2(val keyframes: List<*>, val variant: Int)

// AnimatableFloatValue
class b(val keyframes: List<*>)

// AnimatableIntegerValue
class d_2(val keyframes: List<*>, val variant: Int)

// AnimatablePointValue
class e_2(val keyframes: List<*>)
