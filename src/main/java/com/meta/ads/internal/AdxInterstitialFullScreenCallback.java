/*
 * Relays Google Mobile Ads full-screen events for an AdX interstitial to the object returned by
 * BaseCEAdxInterstitial.access$100. The load callback passed to the constructor supplies the
 * BaseCEAdxInterstitial that is used on every event. That interstitial's tag prefixes each log
 * line, and the forwarding target is fetched from it anew each time. Each handler runs the
 * superclass method, logs the event name, and forwards only when the target is non-null, so events
 * that arrive while it is unset are logged but go no further.
 */
package com.meta.ads.internal;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import logging.AdLogger;

public final class AdxInterstitialFullScreenCallback extends FullScreenContentCallback {
    /**
     * The load callback that built this object; its interstitial field is read at the moment of
     * each event, not captured at construction.
     */
    public final BaseCEAdxInterstitial.InterstitialLoadCallback callbackHolder;

    public AdxInterstitialFullScreenCallback(BaseCEAdxInterstitial.InterstitialLoadCallback loadCallback) {
        this.callbackHolder = loadCallback;
    }

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
        AdLogger.getInstance();
        Context context = this.callbackHolder.context;
        BaseCEAdxInterstitial baseCEAdxInterstitial = this.callbackHolder.interstitial;
        AdLogger.log(baseCEAdxInterstitial.getTag() + ":onAdClicked");
        // When access$100 yields null the click is only logged, and the check runs before every
        // forward in this class.
        if (BaseCEAdxInterstitial.access$100(baseCEAdxInterstitial) != null) {
            BaseCEAdxInterstitial.access$100(baseCEAdxInterstitial).reportAdClicked();
        }
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
        AdLogger.getInstance();
        Context context = this.callbackHolder.context;
        BaseCEAdxInterstitial baseCEAdxInterstitial = this.callbackHolder.interstitial;
        AdLogger.log(baseCEAdxInterstitial.getTag() + ":onAdDismissedFullScreenContent");
        if (BaseCEAdxInterstitial.access$100(baseCEAdxInterstitial) != null) {
            // A dismissal maps straight to onAdClosed; unlike the two rewarded relays, no
            // video-complete signal is sent before it.
            BaseCEAdxInterstitial.access$100(baseCEAdxInterstitial).onAdClosed();
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        AdLogger.getInstance();
        Context context = this.callbackHolder.context;
        BaseCEAdxInterstitial baseCEAdxInterstitial = this.callbackHolder.interstitial;
        AdLogger.log(baseCEAdxInterstitial.getTag() + ":onAdFailedToShowFullScreenContent");
        if (BaseCEAdxInterstitial.access$100(baseCEAdxInterstitial) != null) {
            // The SDK's AdError is passed on unchanged, so the receiver sees the original failure
            // code and message.
            BaseCEAdxInterstitial.access$100(baseCEAdxInterstitial).onAdFailedToShow(adError);
        }
    }

    @Override
    public final void onAdImpression() {
        super.onAdImpression();
        AdLogger.getInstance();
        Context context = this.callbackHolder.context;
        BaseCEAdxInterstitial baseCEAdxInterstitial = this.callbackHolder.interstitial;
        AdLogger.log(baseCEAdxInterstitial.getTag() + ":onAdImpression");
        if (BaseCEAdxInterstitial.access$100(baseCEAdxInterstitial) != null) {
            // Impressions and clicks go out through report* calls, while show, dismiss and failure
            // use on* lifecycle calls.
            BaseCEAdxInterstitial.access$100(baseCEAdxInterstitial).reportAdImpression();
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent();
        AdLogger.getInstance();
        Context context = this.callbackHolder.context;
        BaseCEAdxInterstitial baseCEAdxInterstitial = this.callbackHolder.interstitial;
        AdLogger.log(baseCEAdxInterstitial.getTag() + ":onAdShowedFullScreenContent");
        if (BaseCEAdxInterstitial.access$100(baseCEAdxInterstitial) != null) {
            // Showing maps to onAdOpened alone; the rewarded relays add a video-start signal at
            // this point.
            BaseCEAdxInterstitial.access$100(baseCEAdxInterstitial).onAdOpened();
        }
    }
}
