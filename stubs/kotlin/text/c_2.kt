// Stand-in for the Kotlin library's Charsets under its compiled name: b is UTF-8.
package kotlin.text

object c_2 {
    @JvmField
    val b: java.nio.charset.Charset = Charsets.UTF_8
}
