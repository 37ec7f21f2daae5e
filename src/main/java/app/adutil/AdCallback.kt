package app.adutil

import android.content.Context

/** Events of an app-open ad. */
interface AdCallback {
    fun onAdShown(context: Context)
    fun onAdResult(success: Boolean)
    fun onAdDismissed()
    fun onAdFailedToLoad(error: String)
}
