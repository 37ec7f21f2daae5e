/*
 * Forwards the full-screen events of a BaseCEAdRewarded ad, the non-AdX rewarded path, to the
 * object that BaseCEAdRewarded.access$100 returns. Each event also writes a log line tagged with
 * the ad's getTag. The constructor keeps the load callback, whose rewarded field names the ad
 * whose target is fetched on each event. The event mapping matches the AdX rewarded relay: shown
 * becomes opened plus video start, dismissed becomes video complete plus closed, and the rest pass
 * through one to one. No call is forwarded while the target is null.
 */
package com.meta.ads.internal;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import logging.AdLogger;

public final class BaseRewardedFullScreenCallback extends FullScreenContentCallback {
    /**
     * Read on each event, so the rewarded ad and target in use are those the load callback holds
     * at that moment.
     */
    public final BaseCEAdRewarded.RewardedLoadCallback callbackHolder;

    public BaseRewardedFullScreenCallback(BaseCEAdRewarded.RewardedLoadCallback loadCallback) {
        this.callbackHolder = loadCallback;
    }

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
        AdLogger.getInstance();
        Context context = this.callbackHolder.context;
        BaseCEAdRewarded baseCEAdRewarded = this.callbackHolder.rewarded;
        AdLogger.log(baseCEAdRewarded.getTag() + ":onAdClicked");
        if (BaseCEAdRewarded.access$100(baseCEAdRewarded) != null) {
            // Click events are reported and not handled further; a null target drops the event
            // after logging.
            BaseCEAdRewarded.access$100(baseCEAdRewarded).reportAdClicked();
        }
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
        AdLogger.getInstance();
        Context context = this.callbackHolder.context;
        BaseCEAdRewarded baseCEAdRewarded = this.callbackHolder.rewarded;
        AdLogger.log(baseCEAdRewarded.getTag() + ":onAdDismissedFullScreenContent");
        if (BaseCEAdRewarded.access$100(baseCEAdRewarded) != null) {
            // Dismissal triggers video complete and then closed, so the receiver always sees the
            // ad finish before it is closed.
            BaseCEAdRewarded.access$100(baseCEAdRewarded).onVideoComplete();
            BaseCEAdRewarded.access$100(baseCEAdRewarded).onAdClosed();
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        AdLogger.getInstance();
        Context context = this.callbackHolder.context;
        BaseCEAdRewarded baseCEAdRewarded = this.callbackHolder.rewarded;
        AdLogger.log(baseCEAdRewarded.getTag() + ":onAdFailedToShowFullScreenContent");
        if (BaseCEAdRewarded.access$100(baseCEAdRewarded) != null) {
            // Failure to show carries the SDK's AdError through untouched and sends no video
            // signals.
            BaseCEAdRewarded.access$100(baseCEAdRewarded).onAdFailedToShow(adError);
        }
    }

    @Override
    public final void onAdImpression() {
        super.onAdImpression();
        AdLogger.getInstance();
        Context context = this.callbackHolder.context;
        BaseCEAdRewarded baseCEAdRewarded = this.callbackHolder.rewarded;
        AdLogger.log(baseCEAdRewarded.getTag() + ":onAdImpression");
        if (BaseCEAdRewarded.access$100(baseCEAdRewarded) != null) {
            // Impression reporting is independent of the opened and video-start signals.
            BaseCEAdRewarded.access$100(baseCEAdRewarded).reportAdImpression();
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent();
        AdLogger.getInstance();
        Context context = this.callbackHolder.context;
        BaseCEAdRewarded baseCEAdRewarded = this.callbackHolder.rewarded;
        AdLogger.log(baseCEAdRewarded.getTag() + ":onAdShowedFullScreenContent");
        if (BaseCEAdRewarded.access$100(baseCEAdRewarded) != null) {
            // Opened precedes video start, mirroring the complete-then-closed order on dismissal.
            BaseCEAdRewarded.access$100(baseCEAdRewarded).onAdOpened();
            BaseCEAdRewarded.access$100(baseCEAdRewarded).onVideoStart();
        }
    }
}
