// Stand-in for Google Play's InstallReferrerClient as the app's build names it. There is no Play Store service here,
// so a connection attempt reports the service as unavailable, as the real client does on such devices.
package referrer

import android.content.Context

class ReferrerClient(private val context: Context) {
    interface StateListener {
        fun onSetupFinished(responseCode: Int)

        fun onServiceDisconnected()
    }

    fun connect(listener: StateListener) {
        listener.onSetupFinished(SERVICE_UNAVAILABLE)
    }

    fun getInstallReferrer(): String = throw IllegalStateException("Service not connected. Please start a connection before using the service.")

    fun endConnection() {}

    companion object {
        const val OK = 0
        const val SERVICE_UNAVAILABLE = 1
    }
}
