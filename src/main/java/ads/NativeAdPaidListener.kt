/*
 * Reports each paid native ad impression through the ad's reportPaidEvent. It passes the ad unit
 * id, the mediation adapter class name from the response info as the network (null when there is
 * no response info), and NATIVE_CARD as the format.
 */
package ads

import android.content.Context
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.nativead.NativeAd

/**
 * Shared OnPaidEventListener that reports impression revenue.
 */
class NativeAdPaidListener(
    private val context: Context,
    private val nativeAd: NativeAd,
    private val ad: AdController
) : OnPaidEventListener {
    override fun onPaidEvent(adValue: AdValue) {
        val adUnitId = ad.getAdUnitId(context)
        val mediationAdapterClassName = nativeAd.responseInfo?.mediationAdapterClassName
        ad.reportPaidEvent(context, adValue, adUnitId, mediationAdapterClassName, "NATIVE_CARD")
    }
}
