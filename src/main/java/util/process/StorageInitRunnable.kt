package util.process

import android.content.Context

/**
 * Sets up the app's data file off the main thread.
 */
class StorageInitRunnable(private val context: Context) : Runnable {
    override fun run() {
        try {
            ProcessInfo.getDataFile(context)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
