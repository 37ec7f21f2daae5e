// Stand-in for Okio's Buffer under its compiled name, with the members called: o writes a byte, q a number in hex.
package im

class e_2 {
    private val out = java.io.ByteArrayOutputStream()

    // writeByte
    fun o(b: Int): e_2 {
        out.write(b)
        return this
    }

    // writeHexadecimalUnsignedLong
    fun q(v: Long): e_2 {
        out.write(java.lang.Long.toHexString(v).toByteArray(Charsets.US_ASCII))
        return this
    }

    fun readUtf8(): String {
        val s = out.toString("UTF-8")
        out.reset()
        return s
    }
}
