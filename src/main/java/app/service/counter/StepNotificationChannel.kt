package app.service.counter

/** A service that shows the step counter's notification, with the state of its channel. */
interface StepNotificationChannel {

    /** State of the step notification's channel, held by the service that shows it. */
    class ChannelState

    fun getState(): ChannelState
}
