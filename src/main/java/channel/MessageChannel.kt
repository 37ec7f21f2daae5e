package channel

/** The app's side of a Flutter message channel. */
object MessageChannel {
    /** Handles a message from Dart; registered on a channel as its message handler. */
    interface MessageHandler : bk.b.c_2<Any?> {
        fun onMessage(message: Any?, reply: Reply)

        override fun g(message: Any?, reply: bk.a_2<Any?>) = onMessage(message, Reply { reply.b(it) })
    }

    /** The answer to a message sent to Dart. */
    interface ResultCallback {
        fun onResult(result: Any?)
    }
}
