package com.android.framework.event

import androidx.lifecycle.Observer

/** The app-wide events of GlobalEvent.kt, by name. */
object GlobalEventBus {
    val eventFlow
        get() = com.android.framework.event.eventFlow

    val liveEvent
        get() = com.android.framework.event.liveEvent

    /** Hands the last record added to the tracker screen. */
    val addPulseEvent = LiveEventPoster()

    class LiveEventPoster {
        fun post(event: GlobalEvent) = com.android.framework.event.liveEvent.postValue(event)
    }

    fun postEvent(event: GlobalEvent) = sendGlobalShareEvent(event)

    fun post(event: GlobalEvent) = sendGlobalShareEvent(event)

    class TrackerEventObserver(private val block: (GlobalEvent) -> Unit) : Observer<GlobalEvent> {
        override fun onChanged(value: GlobalEvent) = block(value)
    }
}
