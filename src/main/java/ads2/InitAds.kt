package ads2

import android.content.Context
import app.ads.AdLoader2
import app.telemetry.AppHelper
import model.AdType

/** The native ad of the first guide language screen: its ad source (a hidden config key) with its ad unit id (hidden). */
object InitAds : AdLoader2(AppHelper.decodeString("", "")) {
    override fun buildAdMap(context: Context): LinkedHashMap<AdType, String> =
        linkedMapOf(AdType(AppHelper.decodeString("", "")) to AppHelper.decodeString("", ""))
}
