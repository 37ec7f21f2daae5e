// Stand-in for AndroidX ColorUtils under its compiled name: a converts XYZ to an ARGB color (hands on to ColorUtils).
package r2

object a_2 {
    @JvmStatic
    fun a(x: Float, y: Float, z: Float): Int =
        androidx.core.graphics.ColorUtils.XYZToColor(x.toDouble(), y.toDouble(), z.toDouble())
}
