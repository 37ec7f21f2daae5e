package colorspace

/** The colour model of a colour space, with its number of components. */
internal enum class Model(val componentCount: Int) {
    Rgb(3),
    Xyz(3),
    Lab(3),
    Cmyk(4),
}

/** A colour space: a name, a model and an id, and the range of each component. */
internal abstract class ColorSpace(
    val name: String,
    val model: Model,
    val id: Int,
) {
    abstract fun clampInPlace(v: FloatArray): FloatArray

    abstract fun clamp(v: FloatArray): FloatArray

    abstract fun getMinValue(component: Int): Float

    abstract fun getMaxValue(component: Int): Float
}
