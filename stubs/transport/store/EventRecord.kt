// Stand-in for Google datatransport's PersistedEvent (obfuscated): a stored event with its row id and context.
package transport.store

import events.StoredEvent
import events.TransportContext

class EventRecord(val id: Long, val transportContext: TransportContext, val event: StoredEvent)
