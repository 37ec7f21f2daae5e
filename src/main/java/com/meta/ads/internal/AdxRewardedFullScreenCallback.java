/*
 * Relays full-screen events for an AdX rewarded ad to the object returned by
 * BaseCEAdxRewarded.access$100, logging each one under that ad's tag. The BaseCEAdxRewarded comes
 * from the load callback given to the constructor and is looked up on every event. Clicks,
 * impressions and show failures map one to one. Showing is reported as opened then video start,
 * and dismissal as video complete then closed, so the receiver gets a start/complete pair around
 * each shown ad. While the target is null, events are logged and nothing else happens.
 */
package com.meta.ads.internal;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import logging.AdLogger;

public final class AdxRewardedFullScreenCallback extends FullScreenContentCallback {
    /**
     * Supplies both the rewarded ad used for the log tag and the route to the forwarding target.
     */
    public final BaseCEAdxRewarded.RewardedLoadCallback callbackHolder;

    public AdxRewardedFullScreenCallback(BaseCEAdxRewarded.RewardedLoadCallback loadCallback) {
        this.callbackHolder = loadCallback;
    }

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
        AdLogger.getInstance();
        Context context = this.callbackHolder.context;
        BaseCEAdxRewarded baseCEAdxRewarded = this.callbackHolder.rewarded;
        AdLogger.log(baseCEAdxRewarded.getTag() + ":onAdClicked");
        if (BaseCEAdxRewarded.access$100(baseCEAdxRewarded) != null) {
            BaseCEAdxRewarded.access$100(baseCEAdxRewarded).reportAdClicked();
        }
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
        AdLogger.getInstance();
        Context context = this.callbackHolder.context;
        BaseCEAdxRewarded baseCEAdxRewarded = this.callbackHolder.rewarded;
        AdLogger.log(baseCEAdxRewarded.getTag() + ":onAdDismissedFullScreenContent");
        if (BaseCEAdxRewarded.access$100(baseCEAdxRewarded) != null) {
            // Completion is signalled on every dismissal, whenever the user closes the ad. It goes
            // before onAdClosed, the reverse of the opened-then-start order in
            // onAdShowedFullScreenContent.
            BaseCEAdxRewarded.access$100(baseCEAdxRewarded).onVideoComplete();
            BaseCEAdxRewarded.access$100(baseCEAdxRewarded).onAdClosed();
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        AdLogger.getInstance();
        Context context = this.callbackHolder.context;
        BaseCEAdxRewarded baseCEAdxRewarded = this.callbackHolder.rewarded;
        AdLogger.log(baseCEAdxRewarded.getTag() + ":onAdFailedToShowFullScreenContent");
        if (BaseCEAdxRewarded.access$100(baseCEAdxRewarded) != null) {
            // A show failure sends only onAdFailedToShow, so no video start or complete is emitted
            // for an ad that never appeared.
            BaseCEAdxRewarded.access$100(baseCEAdxRewarded).onAdFailedToShow(adError);
        }
    }

    @Override
    public final void onAdImpression() {
        super.onAdImpression();
        AdLogger.getInstance();
        Context context = this.callbackHolder.context;
        BaseCEAdxRewarded baseCEAdxRewarded = this.callbackHolder.rewarded;
        AdLogger.log(baseCEAdxRewarded.getTag() + ":onAdImpression");
        if (BaseCEAdxRewarded.access$100(baseCEAdxRewarded) != null) {
            // Impression reporting is separate from onAdOpened and follows the SDK's own
            // impression event.
            BaseCEAdxRewarded.access$100(baseCEAdxRewarded).reportAdImpression();
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent();
        AdLogger.getInstance();
        Context context = this.callbackHolder.context;
        BaseCEAdxRewarded baseCEAdxRewarded = this.callbackHolder.rewarded;
        AdLogger.log(baseCEAdxRewarded.getTag() + ":onAdShowedFullScreenContent");
        if (BaseCEAdxRewarded.access$100(baseCEAdxRewarded) != null) {
            BaseCEAdxRewarded.access$100(baseCEAdxRewarded).onAdOpened();
            // Video start always follows onAdOpened within the same null-checked block, so neither
            // is sent without the other.
            BaseCEAdxRewarded.access$100(baseCEAdxRewarded).onVideoStart();
        }
    }
}
