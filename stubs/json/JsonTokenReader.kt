// Stand-in for kotlinx.serialization's AbstractJsonLexer (internal in the served library) as the app's build
// names it: the read position in the JSON input and the failure it reports there.
package json

import kotlinx.serialization.json.internal.JsonDecodingException

abstract class JsonTokenReader {
    @JvmField
    var currentPosition = 0

    abstract val source: CharSequence

    fun fail(position: Int, message: String, hint: String = ""): Nothing {
        val hintMessage = if (hint.isEmpty()) "" else "\n$hint"
        val text = if (position >= 0) "Unexpected JSON token at offset $position: $message" else message
        throw JsonDecodingException("$text$hintMessage\nJSON input: $source")
    }

    companion object {
        /** fail with its defaults: bit 2 of [mask] takes the current position, bit 4 no hint. */
        @JvmStatic
        fun failWithDefaults(reader: JsonTokenReader, message: String, position: Int, hint: String, mask: Int): Nothing =
            reader.fail(
                if (mask and 2 != 0) reader.currentPosition else position,
                message,
                if (mask and 4 != 0) "" else hint
            )
    }
}
