// Stand-in for Google datatransport's EventInternal (obfuscated): an event to be stored for sending.
package events

open class TransportEvent(
    private val transportName: String,
    private val encodedPayload: EventPayload,
    private val timestampMs: Long,
    private val uptimeMs: Long,
    private val code: Int?,
    private val metadata: Map<String, String>
) {
    fun getTransportName(): String = transportName
    fun getEncodedPayload(): EventPayload = encodedPayload
    fun getTimestampMs(): Long = timestampMs
    fun getUptimeMs(): Long = uptimeMs
    fun getCode(): Int? = code
    fun getMetadata(): Map<String, String> = metadata
}
