// Stand-in for kotlinx.serialization's JSON exceptions (internal in the served library, so not reachable there):
// a JSON text that can't be read, or a value that can't be written as JSON.
package kotlinx.serialization.json.internal

open class JsonException(message: String?) : IllegalArgumentException(message)

class JsonDecodingException(message: String) : JsonException(message)

class JsonEncodingException(message: String) : JsonException(message)
