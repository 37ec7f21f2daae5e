package event

/** Values sent with analytics events. */
enum class EventValue {
    LAUNCH
}
