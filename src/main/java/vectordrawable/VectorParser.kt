/*
 * Wraps an XML resource parser and reads typed attributes through ComplexColorLoader. Each read
 * also ORs the array's changing-configuration flags into config. After parsing, config therefore
 * holds the union of every configuration the read values depend on. Equality and hashing use both
 * the parser and the collected flags.
 */
package vectordrawable

import android.content.res.Resources
import android.content.res.TypedArray
import android.content.res.XmlResourceParser
import android.util.AttributeSet
import org.xmlpull.v1.XmlPullParser
import resources.ComplexColor
import resources.ComplexColorLoader

class VectorParser(parser: XmlResourceParser) {

    val parser1: XmlPullParser = parser

    var config = 0

    /**
     * The flags are merged after the value is read, and the value is returned unchanged.
     */
    fun getFloat(typedArray: TypedArray, str: String, i: Int, f: Float)
            = ComplexColorLoader.getFloat(typedArray, parser1, str, i, f)
        .also {
            addConfigurations(typedArray.changingConfigurations)
        }
    fun getInt(typedArray: TypedArray, str: String, i: Int, i2: Int) = ComplexColorLoader.getInt(typedArray, parser1, str, i, i2)
        .also {
            addConfigurations(typedArray.changingConfigurations)
        }
    fun getComplexColor(typedArray: TypedArray, theme: Resources.Theme?, str: String, i: Int): ComplexColor =
        ComplexColorLoader.getComplexColor(typedArray, parser1, theme, str, i)
            .also {
                addConfigurations(typedArray.changingConfigurations)
            }

    /**
     * Here the flags come from the array that was just obtained (it), because no array exists
     * before this call.
     */
    fun obtainAttributes2(resources: Resources, theme: Resources.Theme?, attributeSet: AttributeSet, iArr: IntArray)
            = ComplexColorLoader.obtainAttributes(resources, theme, attributeSet, iArr)
        .also {
            addConfigurations(it.changingConfigurations)
        }

    fun getString(typedArray: TypedArray, i: Int)
            = typedArray.getString(i).also {
        addConfigurations(typedArray.changingConfigurations)
    }

    /**
     * Bitwise OR only adds flags. Nothing here clears bits, so config can only grow over the
     * parser's lifetime.
     */
    fun addConfigurations(i: Int) {
        config = config or i
    }

    override fun toString() = "AndroidVectorParser(xmlParser=$parser1, config=$config)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VectorParser) return false
        return parser1 == other.parser1 && config == other.config
    }

    override fun hashCode() = parser1.hashCode() * 31 + config

}
