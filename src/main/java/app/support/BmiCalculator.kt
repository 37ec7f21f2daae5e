package app.support

import androidx.compose.runtime.g

/**
 * The compiled Compose helpers that these callers name BmiCalculator: colorResource (with the composer) and
 * Offset(x, y) packed in a Long, handing on to the Compose stand-ins.
 */
object BmiCalculator {
    /** colorResource(id) as compiled callers call it: the app's colour [id], packed as Color is. */
    @JvmStatic
    fun colorOf(id: Int, composer: g?): Long = ui.ColorResources.color(id, composer)

    /** The same colorResource under its other compiled name. */
    @JvmStatic
    fun w(id: Int, composer: g?): Long = colorOf(id, composer)

    /** Offset(x, y): the two floats packed in a Long, x in the high 32 bits (as geometry.Offsets reads them). */
    @JvmStatic
    fun offset(x: Float, y: Float): Long = y0.packFloats(x, y)

    /** The same colorResource under the name GuideFragment1 calls. */
    @JvmStatic
    fun colorResource(id: Int, composer: g?): Long = colorOf(id, composer)

    /** Modifier.fillMaxHeight(fraction) as compiled callers call it. */
    @JvmStatic
    fun fillMaxHeight(modifier: androidx.compose.ui.h_2, fraction: Float): androidx.compose.ui.h_2 =
        modifier.i(androidx.compose.ui.ModifierElement("fillMaxHeight", fraction))
}
