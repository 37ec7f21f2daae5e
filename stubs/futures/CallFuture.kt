// Stand-in for androidx.concurrent's CallbackToFutureAdapter (obfuscated copy): the completer of a future.
package futures

class CallFuture {
    interface Callback {
        fun set(value: Any?): Boolean
        fun setException(t: Throwable): Boolean
    }
}
