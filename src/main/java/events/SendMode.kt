package events

/** How an event is handed to the Flutter side. */
enum class SendMode {
    DEFAULT
}
