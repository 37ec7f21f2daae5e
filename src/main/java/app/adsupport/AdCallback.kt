package app.adsupport

import android.content.Context

/** Events of an ad unit; each defaults to doing nothing. */
abstract class AdCallback {
    open fun onAdLoaded() {}
    open fun onAdFailed(message: String) {}
    open fun onAdShown(context: Context) {}
    open fun onAdDismissed() {}
    open fun onAdVisibilityChanged(show: Boolean) {}
}
