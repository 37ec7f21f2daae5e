package tracking

import android.content.Context
import app.tracking.TrackingInfo
import referrer.ReferrerClient

/**
 * Takes the install referrer once the client is connected, keeps it as the install source (see TrackingInfo.setSource)
 * and closes the client.
 */
class ReferrerListener(private val client: ReferrerClient, private val context: Context) : ReferrerClient.StateListener {
    override fun onSetupFinished(responseCode: Int) {
        if (responseCode == ReferrerClient.OK) {
            try {
                TrackingInfo.setSource(context, client.getInstallReferrer())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        client.endConnection()
    }

    override fun onServiceDisconnected() {}
}
