package events

import android.os.Bundle

/** Receives an event with its parameters. */
interface EventListener {
    fun onEvent(p0: Bundle?)
}
