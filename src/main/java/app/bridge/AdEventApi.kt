package app.bridge

import androidx.compose.ui.graphics.i_2
import app.codec.MessageChannel
import app.telemetry.AppHelper

/** The Dart side's ad events (a Flutter host-to-Dart API over [messenger]): an ad was loaded, shown or closed. */
class AdEventApi(val messenger: bk.c_2) {

    /** Tells Dart whether the ad [adName] was loaded; [callback] runs on Dart's reply. */
    fun notifyAdLoaded(adName: String, loaded: Boolean, callback: () -> Unit) {
        MessageChannel<Any?>(messenger, AppHelper.decodeString("", ""), codec, null)
            .send(i_2.w(adName, loaded)) { callback() }
    }

    companion object {
        /** The standard message codec. */
        val codec: bk.f<Any?> by lazy {
            @Suppress("UNCHECKED_CAST")
            (bk.k_2() as bk.f<Any?>)
        }
    }
}
