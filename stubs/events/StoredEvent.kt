// Stand-in for Google datatransport's EventInternal as read back from its store (obfuscated), with its builder.
package events

class StoredEvent(
    transportName: String,
    encodedPayload: EventPayload,
    timestampMs: Long,
    uptimeMs: Long,
    code: Int?,
    metadata: Map<String, String>
) : TransportEvent(transportName, encodedPayload, timestampMs, uptimeMs, code, metadata) {

    class StoredEventBuilder {
        var metadata: MutableMap<String, String>? = null
        var timestampMs: Long = 0
        var uptimeMs: Long = 0
        var code: Int? = null
        private var transportName: String? = null
        private var payload: EventPayload? = null

        fun setTransportName(name: String): StoredEventBuilder = apply { transportName = name }

        fun setPayload(payload: EventPayload): StoredEventBuilder = apply { this.payload = payload }

        /**
         * Unset timestamps stay 0 here. The datatransport builder instead throws for an unset
         * event time or uptime, as it does for the transport name and payload.
         */
        fun build(): StoredEvent = StoredEvent(
            checkNotNull(transportName) { "Missing required properties: transportName" },
            checkNotNull(payload) { "Missing required properties: encodedPayload" },
            timestampMs, uptimeMs, code, metadata ?: HashMap()
        )
    }
}
