/*
 * Loads a rewarded ad from Google Mobile Ads for a unit id built from the server parameter, shows
 * it on request and passes earned rewards to the mediation host. loadRewardedAd starts
 * RewardedAd.load with a RewardedLoadCallback. On success that callback keeps the ad, stores the
 * host callback and attaches a BaseRewardedFullScreenCallback built from the load callback. showAd
 * then shows the kept ad with a reward listener, or reports a show failure. access$100 exposes the
 * stored callback, so the full-screen callback can reach the host.
 */
package com.meta.ads.internal;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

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

import logging.AdLogger;

//激励广告
public abstract class BaseCEAdRewarded extends BaseCEAdapter implements MediationRewardedAd {
    /**
     * Set only in the load callback's onAdLoaded; while it is null, showAd reports a failure
     * instead of showing.
     */
    private RewardedAd rewardedAd;
    //激励广告回调接口
    private MediationRewardedAdCallback mediationRewardedAdCallback;

    //加载激励广告回调
    @Override
    public void loadRewardedAd(
            @NonNull MediationRewardedAdConfiguration mediationRewardedAdConfiguration,
            @NonNull MediationAdLoadCallback<MediationRewardedAd, MediationRewardedAdCallback>
                    mediationAdLoadCallback) {
        final Context context = mediationRewardedAdConfiguration.getContext();
        try {
            String parameter = mediationRewardedAdConfiguration
                    .getServerParameters().getString("parameter");
            // A null or empty parameter fails the load at once with an invalid-request error, and
            // no SDK request is made.
            if (TextUtils.isEmpty(parameter)) {
                AdError adError = new AdError(AdRequest.ERROR_CODE_INVALID_REQUEST,
                        getTag() + ": Invalid serverParameter", getTag());
                mediationAdLoadCallback.onFailure(adError);
            } else {
                // For example, parameter 123/456 gives the key ca-app-pub-123/456.
                String key = "ca-app-pub-" + parameter;
                AdLogger.getInstance().log(getTag() + ":load " + key);
                //创建RewardedAd广告加载回调
                RewardedAd.load(context, key, new AdRequest.Builder().build(), new RewardedLoadCallback(context) {
                    //广告加载错误回调
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // The failure goes back through the load callback passed to
                        // loadRewardedAd, keeping the SDK code and prefixing the message with the
                        // tag.
                        super.onAdFailedToLoad(loadAdError);
                        AdLogger.getInstance().log(getTag() + ":onAdFailedToLoad");
                        AdError adError = new AdError(loadAdError.getCode(),
                                getTag() + ":" + loadAdError.getMessage(), getTag());
                        mediationAdLoadCallback.onFailure(adError);
                    }

                    //广告加载成功回调
                    @Override
                    public void onAdLoaded(@NonNull RewardedAd ad) {
                        super.onAdLoaded(ad);
                        AdLogger.getInstance().log(getTag() + ":onAdLoaded");
                        //更新激励广告
                        rewardedAd = ad;
                        // Here the host callback is stored before the full-screen callback is
                        // attached, and that callback receives this load callback, whose fields
                        // carry the context and the adapter.
                        mediationRewardedAdCallback = mediationAdLoadCallback.onSuccess(
                                BaseCEAdRewarded.this);
                        ad.setFullScreenContentCallback(new BaseRewardedFullScreenCallback(this));
                    }
                });
            }

        } catch (Throwable e) {
            // Any Throwable while reading the parameter or starting the load becomes an
            // invalid-request failure carrying the exception message.
            AdLogger.getInstance().log(getTag() + ":load error:" + e.getMessage());
            AdError adError = new AdError(AdRequest.ERROR_CODE_INVALID_REQUEST,
                    getTag() + ":load error:" + e.getMessage(), getTag());
            mediationAdLoadCallback.onFailure(adError);
        }
    }

    //显示广告
    @Override
    public void showAd(@NonNull Context context) {
        AdLogger.getInstance().log(getTag() + ":showAd");
        // Showing needs an Activity; any other context is reported as an internal error instead of
        // a show.
        if (context instanceof Activity) {
            if (rewardedAd != null) {
                // The reward listener forwards each earned reward to the host, but only when a
                // successful load stored the callback.
                rewardedAd.show((Activity) context, new OnUserEarnedRewardListener() {
                    //获得奖励时的回调
                    @Override
                    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                        if (mediationRewardedAdCallback != null) {
                            mediationRewardedAdCallback.onUserEarnedReward(rewardItem);
                        }
                    }
                });
            } else {
                // A failure is reported only when an earlier load stored the host callback;
                // otherwise the call only logs and returns.
                if (mediationRewardedAdCallback != null) {
                    AdError adError = new AdError(
                            9,
                            getTag() + ": rewardedAd = null", getTag());
                    mediationRewardedAdCallback.onAdFailedToShow(adError);
                }
            }
        } else {
            if (mediationRewardedAdCallback != null) {
                AdError adError = new AdError(
                        AdRequest.ERROR_CODE_INTERNAL_ERROR,
                        getTag() + ": context is not activity", getTag());
                mediationRewardedAdCallback.onAdFailedToShow(adError);
            }
        }
    }

    // The load callback that BaseRewardedFullScreenCallback is given: the context and the adapter it loads for.
    abstract class RewardedLoadCallback extends RewardedAdLoadCallback {
        /**
         * Holds the context that loadRewardedAd received from its configuration.
         */
        public final Context context;
        /**
         * Captures the enclosing adapter when the callback is built, so the full-screen callback
         * can reach it.
         */
        public final BaseCEAdRewarded rewarded = BaseCEAdRewarded.this;

        RewardedLoadCallback(Context context) {
            this.context = context;
        }
    }

    // Lets the full-screen content callback reach the mediation callback.
    public static MediationRewardedAdCallback access$100(BaseCEAdRewarded rewarded) {
        // Returns null until a load has succeeded and stored the callback returned by onSuccess.
        return rewarded.mediationRewardedAdCallback;
    }
}
