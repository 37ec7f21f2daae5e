package app.telemetry

import java.security.MessageDigest

/** MD5 digests as lower-case hex, e.g. to name downloaded files after their URL. */
object Md5Hasher {
    @JvmStatic
    fun md5Hex(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
}
