// Stand-in for androidx.localbroadcastmanager's LocalBroadcastManager under the obfuscated name the
// code uses (its singleton lock and field included); it hands every broadcast on to the real one.
package broadcast

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager

class LocalBroadcastHelper(context: Context) {
    private val manager = LocalBroadcastManager.getInstance(context)

    fun send(intent: Intent): Boolean = manager.sendBroadcast(intent)

    fun sendBroadcast(intent: Intent): Boolean = manager.sendBroadcast(intent)

    companion object {
        @JvmField
        val instanceLock = Any()

        @JvmField
        var instance: LocalBroadcastHelper? = null

        @JvmStatic
        fun getInstance(context: Context): LocalBroadcastHelper = synchronized(instanceLock) {
            instance ?: LocalBroadcastHelper(context.applicationContext).also { instance = it }
        }
    }
}
