/*
 * Relays full-screen interstitial events to the mediation SDK. For each event it logs with the
 * owner's tag, then calls the matching method on the mediation callback that
 * BaseCEAdInterstitial.getMediationCallback returns for that owner. That callback is looked up
 * when each event fires, and if the lookup gives null the event is logged and goes no further.
 */
package com.meta.ads.internal;

import androidx.annotation.NonNull;

import logging.AdLogger;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class InterstitialFullScreenCallback extends FullScreenContentCallback {

    /**
     * Supplies the owner whose tag and mediation callback every handler below uses.
     */
    public final BaseCEAdInterstitial.InterstitialLoadCallbackHolder callbackHolder;

    public InterstitialFullScreenCallback(BaseCEAdInterstitial.InterstitialLoadCallbackHolder loadCallbackHolder) {
        callbackHolder = loadCallbackHolder;
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        AdLogger.getInstance().log(callbackHolder.owner.getTag() + ":onAdClicked");
        if (BaseCEAdInterstitial.getMediationCallback(callbackHolder.owner) != null) {
            // A click is reported as a click, using the callback looked up again after the null
            // check.
            BaseCEAdInterstitial.getMediationCallback(callbackHolder.owner).reportAdClicked();
        }
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
        AdLogger.getInstance().log(callbackHolder.owner.getTag() + ":onAdDismissedFullScreenContent");
        if (BaseCEAdInterstitial.getMediationCallback(callbackHolder.owner) != null) {
            // A dismissal of the full-screen content is reported to the mediation SDK as the ad
            // closing.
            BaseCEAdInterstitial.getMediationCallback(callbackHolder.owner).onAdClosed();
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        AdLogger.getInstance().log(callbackHolder.owner.getTag() + ":onAdFailedToShowFullScreenContent");
        if (BaseCEAdInterstitial.getMediationCallback(callbackHolder.owner) != null) {
            // The SDK's AdError is passed on as it is, keeping its code and message.
            BaseCEAdInterstitial.getMediationCallback(callbackHolder.owner).onAdFailedToShow(adError);
        }
    }

    @Override
    public void onAdImpression() {
        super.onAdImpression();
        AdLogger.getInstance().log(callbackHolder.owner.getTag() + ":onAdImpression");
        if (BaseCEAdInterstitial.getMediationCallback(callbackHolder.owner) != null) {
            // An impression is reported as an impression.
            BaseCEAdInterstitial.getMediationCallback(callbackHolder.owner).reportAdImpression();
        }
    }

    @Override
    public void onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent();
        AdLogger.getInstance().log(callbackHolder.owner.getTag() + ":onAdShowedFullScreenContent");
        if (BaseCEAdInterstitial.getMediationCallback(callbackHolder.owner) != null) {
            // Showing the full-screen content maps to onAdOpened.
            BaseCEAdInterstitial.getMediationCallback(callbackHolder.owner).onAdOpened();
        }
    }
}
