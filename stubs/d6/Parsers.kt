// Stand-in for Lottie's value parsers under their compiled names (Lottie's own are package-private), reading
// with the real Lottie JsonReader. Keyframe lists are read as a single static value.
package d6

import com.airbnb.lottie.parser.moshi.JsonReader

// ValueParser
interface g0_2<T> {
    @Throws(java.io.IOException::class)
    fun b(reader: JsonReader, scale: Float): T
}

// JsonUtils
object p_2 {
    // valueFromObject: a number, or the first number of an array
    @JvmStatic
    fun d(reader: JsonReader): Float {
        if (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
            reader.beginArray()
            val value = reader.nextDouble().toFloat()
            while (reader.hasNext()) reader.skipValue()
            reader.endArray()
            return value
        }
        return reader.nextDouble().toFloat()
    }
}

// ColorParser
object f {
    @JvmField
    val b: g0_2<Int> = object : g0_2<Int> {
        override fun b(reader: JsonReader, scale: Float): Int {
            val isArray = reader.peek() == JsonReader.Token.BEGIN_ARRAY
            if (isArray) reader.beginArray()
            var r = reader.nextDouble()
            var g = reader.nextDouble()
            var bl = reader.nextDouble()
            var a = if (reader.peek() == JsonReader.Token.NUMBER) reader.nextDouble() else 1.0
            if (isArray) reader.endArray()
            if (r <= 1 && g <= 1 && bl <= 1) {
                r *= 255.0; g *= 255.0; bl *= 255.0
                if (a <= 1) a *= 255.0
            }
            return android.graphics.Color.argb(a.toInt(), r.toInt(), g.toInt(), bl.toInt())
        }
    }
}

// PointFParser
object v_2 {
    @JvmField
    val b: g0_2<android.graphics.PointF> = object : g0_2<android.graphics.PointF> {
        // Unlike Lottie's PointFParser, a point written as an object with x and y keys is not read
        // here; nextDouble fails on it.
        override fun b(reader: JsonReader, scale: Float): android.graphics.PointF {
            val isArray = reader.peek() == JsonReader.Token.BEGIN_ARRAY
            if (isArray) reader.beginArray()
            val x = reader.nextDouble().toFloat()
            val y = reader.nextDouble().toFloat()
            while (reader.hasNext()) reader.skipValue()
            if (isArray) reader.endArray()
            return android.graphics.PointF(x * scale, y * scale)
        }
    }
}

// KeyframesParser
object r_2 {
    /**
     * The composition is not used here, whereas Lottie needs it to build keyframes timed to the
     * animation.
     */
    @JvmStatic
    fun <T> a(reader: JsonReader, composition: com.airbnb.lottie.f, scale: Float, parser: g0_2<T>, isDp: Boolean): List<T> =
        listOf(parser.b(reader, scale))
}
