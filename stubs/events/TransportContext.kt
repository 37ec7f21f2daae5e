// Stand-in for Google datatransport's TransportContext (obfuscated): backend, priority and extras of an event.
package events

import priority.Priority

class TransportContext(
    private val backendName: String,
    private val priority: Priority,
    private val extras: ByteArray?
) {
    fun getBackendName(): String = backendName
    fun getPriority(): Priority = priority
    fun getExtras(): ByteArray? = extras
}
