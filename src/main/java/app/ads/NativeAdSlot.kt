/*
 * Supplies a BaseScreen with a fixed ad unit id and a log key such as "home_2".
 */
package app.ads

import android.content.Context
import app.telemetry.AppHelper

class NativeAdSlot(val logName: String, val adUnitId: String, val index: Int):BaseScreen()
{

    override fun getAdUnitId(context: Context): String {

        AppHelper.decodeString("", "")
        return adUnitId
    }

    override fun getLogKey(): String = "${logName}_${index}"
}
