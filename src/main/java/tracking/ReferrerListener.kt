package tracking

import android.content.Context
import app.telemetry.AppHelper
import app.tracking.DeviceInfo
import app.tracking.TrackingInfo
import referrer.ReferrerClient

/**
 * Takes the install referrer once the client is connected, keeps it as the install source and closes the client.
 */
class ReferrerListener(private val client: ReferrerClient, private val context: Context) : ReferrerClient.StateListener {
    override fun onSetupFinished(responseCode: Int) {
        if (responseCode == ReferrerClient.OK) {
            try {
                val referrer = client.getInstallReferrer()
                TrackingInfo.sourceName = referrer
                DeviceInfo.infoMap[AppHelper.decodeString("", "")] = referrer
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        client.endConnection()
    }

    override fun onServiceDisconnected() {}
}
