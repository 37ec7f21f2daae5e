package app.bridge

/**
 * Key-value string store contract; its companion lazily builds one queue object, and `getQueue`
 * returns it cast to bk.f.
 */
interface Storage {

    companion object {
        val queueLazy = lazy { bk.k_2() }

        fun getQueue(): bk.f<Any?> {
            // The cast is unchecked, so it only fails later if the object's actual type differs.
            return queueLazy.value as bk.f<Any?>
        }
    }

    fun read(key: String): String?
    fun write(key: String, value: String)
    fun delete(key: String)
    fun contains(key: String): Boolean
    fun put(key: String, value: String)
    fun remove(key: String)
}
