package utils

import java.security.MessageDigest

class MD5Utils {

    /** Lower-case hex MD5 of [text]; an empty string for null. */
    fun getMD5(text: String?): String {
        if (text == null) return ""
        val digest = MessageDigest.getInstance("MD5").digest(text.toByteArray())
        return digest.joinToString("") { "%02x".format(it) }
    }
}
