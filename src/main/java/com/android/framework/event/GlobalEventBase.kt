package com.android.framework.event

/** An app-wide event, sent on [eventFlow] (or kept in [liveEvent]). */
abstract class GlobalEvent
