package app.bridge

interface QueueHolder {

    companion object {
        /**
         * Created on first access and shared by every reader of this companion.
         */
        val queueLazy: Lazy<bk.k_2> = lazy { bk.k_2() }
    }
}
