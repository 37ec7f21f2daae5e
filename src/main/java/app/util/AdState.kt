package app.util

import android.content.Context
import app.settings3.IapPrefs

/** Whether the user has bought the removal of ads, and what the ads are doing now. */
object AdState {

    /** An app-open ad is on screen. */
    var isShown = false
    var adShown = false
    var adShowing = false

    /** An ad has been shown in this session. */
    val isAdShowed: Boolean
        get() = isShown || adShown || adShowing

    fun isPurchased(context: Context): Boolean = IapPrefs.hasPurchaseAd

    fun isAdFree(context: Context): Boolean = isPurchased(context)

    fun isAdRemoved(context: Context): Boolean = isPurchased(context)

    fun isAdDisabled(context: Context): Boolean = isPurchased(context)

    /** No ads may be shown to this user. */
    fun isBlocked(context: Context): Boolean = isPurchased(context)

    /** Ads are on for this user. */
    fun isEnabled(context: Context): Boolean = !isPurchased(context)

    /** An ad is being fetched for this user's screens (ads are on and none is on screen). */
    fun isAdLoading(context: Context): Boolean = isEnabled(context) && !isShown
}
