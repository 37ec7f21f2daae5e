package channel

/** The answer to a channel message. */
fun interface Reply {
    fun reply(reply: Any?)
}
