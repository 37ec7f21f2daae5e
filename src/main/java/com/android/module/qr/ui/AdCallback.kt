/*
 * Reacts to the outcome of a native ad load for QrHomeActivity's header: a failure hides the ad
 * card, and a success shows the ad and hides the loading view.
 */
package com.android.module.qr.ui

import ad.AdListener
import ads2.TypedOpenAdManager
import android.content.Context
import android.view.View
import logging.Logger2

internal class AdCallback(private val activity: QrHomeActivity) : AdListener() {
    override fun onAdFailed(error: String?) {
        // An error while hiding the card is logged instead of thrown.
        QrHomeActivity.Companion.run { runCatching { activity.headerBinding.adCard.visibility = View.GONE }.getOrElse { Logger2.logError(it) } }
    }

    override fun onAdLoaded(context: Context) {
        QrHomeActivity.Companion.run {
            TypedOpenAdManager.showAd(activity, activity.headerBinding.adLayout)
            activity.headerBinding.adLoadingView.visibility = View.GONE
        }
    }
}
