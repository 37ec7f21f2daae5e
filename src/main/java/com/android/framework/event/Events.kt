package com.android.framework.event

/** A record was shared: screens showing records reload. */
object ShareEvent : GlobalEvent()

/** A share asks for the home screen. */
object HomeShareEvent : GlobalEvent()

/** A shared link was opened. */
object ShareOpenEvent : GlobalEvent()

/** A shared record arrived. */
object ShareRecordEvent : GlobalEvent()

/** A record was saved. */
object RecordSavedEvent : GlobalEvent()

/** A new record was added (sent once its success popup closes). */
object RecordAddedEvent : GlobalEvent()

/** A reminder was set. */
object AlarmSuccessEvent : GlobalEvent()

/** Ads were removed by a purchase. */
object AdRemovedEvent : GlobalEvent()

/** Stored data changed. */
object DataChangedEvent : GlobalEvent()

/** A BMI record changed. */
object BmiUpdateEvent : GlobalEvent()

/** The history screen is asked for. */
object OpenHistoryEvent : GlobalEvent()

/** Heart-rate events. */
object HrEvents {
    val dataChanged: GlobalEvent = DataChangedEvent
}
