/*
 * Adds a decoded entry and a current-millis timestamp to each payload, changing it in place, then
 * posts its JSON text over FlutterBridge.methodChannel when that is non-null.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp

import app.bridge.FlutterBridge
import app.telemetry.AppHelper
import org.json.JSONObject

val EventEnricher: (JSONObject) -> Unit = { payload ->
    AppHelper.decodeString("", "")
    payload.put(AppHelper.decodeString("", ""), AppHelper.decodeString("", ""))
    payload.put(AppHelper.decodeString("", ""), System.currentTimeMillis())
    FlutterBridge.methodChannel?.postMessage(
        AppHelper.decodeString("", ""),
        payload.toString()
    )
}
