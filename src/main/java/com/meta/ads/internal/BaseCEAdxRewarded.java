/*
 * Implements a mediation rewarded-ad adapter that loads a rewarded ad for the unit id in the
 * server parameters and shows it when the mediation SDK asks. On load it stores the ad and the
 * MediationRewardedAdCallback returned by onSuccess. It also attaches an
 * AdxRewardedFullScreenCallback built from the load callback to handle full-screen events. showAd
 * plays the stored ad in an Activity and forwards each earned reward to the mediation callback,
 * which getMediationCallback also exposes to the full-screen handler. showAd depends on a prior
 * successful load.
 */
package com.meta.ads.internal;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import logging.AdLogger;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAd;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public abstract class BaseCEAdxRewarded extends BaseCEAdapter implements com.google.android.gms.ads.mediation.MediationRewardedAd {

    /**
     * Null until onAdLoaded runs, and showAd checks it before calling show.
     */
    private RewardedAd rewardedAd;
    private MediationRewardedAdCallback mediationRewardedAdCallback;

    @Override
    public void loadRewardedAd(@NonNull com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration mediationInterstitialAdConfiguration,
                               @NonNull MediationAdLoadCallback<com.google.android.gms.ads.mediation.MediationRewardedAd, MediationRewardedAdCallback> mediationAdLoadCallback) {
        Context context = mediationInterstitialAdConfiguration.getContext();
        try {
            Bundle serverParameters = mediationInterstitialAdConfiguration.getServerParameters();
            // Reads the unit id from "parameter", and a null or empty value leads to a failure
            // with code 1.
            String unitId = serverParameters.getString("parameter");
            if (!TextUtils.isEmpty(unitId)) {
                AdLogger.getInstance().log(getTag() + ":load " + unitId);
                // A plain AdRequest with default settings is built, and RewardedAd.load answers
                // through the anonymous callback below.
                AdRequest adRequest = new AdRequest.Builder().build();
                RewardedAd.load(context, unitId, adRequest, new RewardedLoadCallback(context) {
                    @Override
                    public void onAdLoaded(@NonNull RewardedAd rewarded) {
                        super.onAdLoaded(rewarded);
                        AdLogger.getInstance().log(getTag() + ":onAdLoaded");
                        // Stored before onSuccess, so the adapter already holds the ad when the
                        // mediation SDK learns it has loaded.
                        rewardedAd = rewarded;
                        mediationRewardedAdCallback = mediationAdLoadCallback.onSuccess(BaseCEAdxRewarded.this);
                        // Receives this load callback, whose rewarded field leads back to the
                        // adapter and its stored mediation callback.
                        rewardedAd.setFullScreenContentCallback(new AdxRewardedFullScreenCallback(this));
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        AdLogger.getInstance().log(getTag() + ":onAdFailedToLoad");
                        // The SDK's code is kept, and the message becomes the tag, a colon and the
                        // SDK message.
                        AdError error = new AdError(loadAdError.getCode(), getTag()+":" + loadAdError.getMessage(), getTag());
                        mediationAdLoadCallback.onFailure(error);
                    }
                });
            } else {
                mediationAdLoadCallback.onFailure(new AdError(1, getTag()+": Invalid serverParameter", getTag()));
            }
        } catch (Throwable error) {
            AdLogger.getInstance().log(getTag() + ":load error:" + error.getMessage());
            mediationAdLoadCallback.onFailure(new AdError(1, getTag()+":load error:" + error.getMessage(), getTag()));
        }
    }

    @Override
    public void showAd(@NonNull Context context) {
        AdLogger.getInstance().log(getTag() + ":showAd");
        if (context instanceof Activity) {
            if (rewardedAd != null) {
                // The reward listener passes the RewardItem on unchanged, but only when a
                // mediation callback was stored.
                rewardedAd.show((Activity) context, new OnUserEarnedRewardListener() {
                    @Override
                    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                        if (mediationRewardedAdCallback != null) {
                            mediationRewardedAdCallback.onUserEarnedReward(rewardItem);
                        }
                    }
                });
            } else {
                if (mediationRewardedAdCallback != null) {
                    // A missing ad is reported with code 9, and only if a mediation callback
                    // exists.
                    mediationRewardedAdCallback.onAdFailedToShow(new com.google.android.gms.ads.AdError(9, getTag()+": rewardedAd = null", getTag()));
                }
            }
        } else {
            if (mediationRewardedAdCallback != null) {
                // A non-Activity context cannot host the full-screen ad, so it fails with code 0.
                mediationRewardedAdCallback.onAdFailedToShow(new com.google.android.gms.ads.AdError(0, getTag()+": context is not activity", getTag()));
            }
        }
    }

    // Lets the full-screen content callback reach the mediation callback.
    public static MediationRewardedAdCallback getMediationCallback(BaseCEAdxRewarded rewarded) {
        return rewarded.mediationRewardedAdCallback;
    }

    // The load callback that AdxRewardedFullScreenCallback is given: the context and the adapter it loads for.
    abstract class RewardedLoadCallback extends RewardedAdLoadCallback {
        public final Context context;
        /**
         * Holds the enclosing adapter, so anything holding this callback can reach the adapter's
         * state.
         */
        public final BaseCEAdxRewarded rewarded = BaseCEAdxRewarded.this;

        RewardedLoadCallback(Context context) {
            this.context = context;
        }
    }

    /**
     * Returns exactly what getMediationCallback returns for the same adapter.
     */
    public static MediationRewardedAdCallback access$100(BaseCEAdxRewarded rewarded) {
        return getMediationCallback(rewarded);
    }
}
