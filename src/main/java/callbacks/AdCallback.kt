package callbacks

import android.content.Context

/** Events of one ad (load, show, click, close, paid value); every event is optional to handle. The ad holders'
 * onLoadFailed/onShowResult/onClosed hand on to the names the open-ad managers listen to. */
abstract class AdCallback {
    open fun onLoaded(context: Context) {}
    open fun onAdLoaded() {}
    open fun onAdLoaded(context: Context) {}
    open fun onLoadFailed(message: String?) = onAdFailedToLoad(message ?: "")
    open fun onAdFailed(message: String?) {}
    open fun onAdFailedToLoad(error: String) {}
    open fun onAdShown(context: Context) {}
    open fun onAdShown(shown: Boolean) {}
    open fun onShowResult(shown: Boolean) = onAdResult(shown)
    open fun onAdResult(success: Boolean) {}
    open fun onAdVisibilityChanged(show: Boolean) {}
    open fun onClicked() {}
    open fun onAdClicked() {}
    open fun onClosed() { onAdClosed(); onAdDismissed() }
    open fun onAdClosed() {}
    open fun onAdsClosed() {}
    open fun onAdDismissed() {}
    open fun onPaidEvent(name: String, value: Double, currency: String) {}
}
