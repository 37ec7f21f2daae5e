package app.service.counter

import android.content.ComponentName
import android.content.Context
import android.content.ServiceConnection
import android.os.IBinder
import android.util.Log

/**
 * A service that, with its notification turned off, keeps running bound to NotificationKillerService instead of
 * in the foreground.
 */
interface ForegroundHider {

    /** Whether the service is in the foreground, and its binding to the killer service otherwise. */
    class ForegroundHolder(val context: Context) {
        var foreground = false
        var connection: ServiceConnection? = null
    }

    /** The binding to NotificationKillerService; the bound service needs nothing from it. */
    class HiderConnection(private val hider: ForegroundHider) : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            Log.d("ForegroundHider", "bound: $hider")
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            Log.d("ForegroundHider", "unbound: $hider")
        }
    }
}
