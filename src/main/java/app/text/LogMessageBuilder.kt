package app.text

/** Starts a log line with the subject and its text, for appending the details. */
object LogMessageBuilder {
    @JvmStatic
    fun of(subject: Any?, text: String): StringBuilder = StringBuilder().append(subject).append(text)
}
