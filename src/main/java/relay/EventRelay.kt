package relay

import events.EventListener

/** Hands events on to its [listener]. */
interface EventRelay {
    val listener: EventListener
}
