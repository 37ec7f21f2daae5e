/*
 * Loads a full-screen interstitial from Google Mobile Ads for a unit id built from the server
 * parameter, and shows it when the mediation host asks. loadInterstitialAd starts
 * InterstitialAd.load with a load callback. On success that callback keeps the loaded ad, attaches
 * an InterstitialFullScreenCallback built from the load callback, and stores the host's
 * interstitial callback. showAd then uses the kept ad and reports show failures through the stored
 * callback, while InterstitialLoadCallbackHolder and getMediationCallback let the full-screen
 * callback reach this adapter and that stored callback.
 */
package com.meta.ads.internal;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAd;
import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAdConfiguration;

import logging.AdLogger;

//插屏广告
public abstract class BaseCEAdInterstitial extends BaseCEAdapter implements
        MediationInterstitialAd {
    /**
     * Set only in the load callback's onAdLoaded; while it is null, showAd reports a show failure
     * instead of showing.
     */
    private InterstitialAd interstitialAd;
    //插屏广告回调接口
    private MediationInterstitialAdCallback mediationInterstitialAdCallback;

    //加载插页回调
    @Override
    public void loadInterstitialAd(
            @NonNull MediationInterstitialAdConfiguration mediationInterstitialAdConfiguration,
            @NonNull MediationAdLoadCallback<MediationInterstitialAd,
                    MediationInterstitialAdCallback> mediationAdLoadCallback) {
        final Context context = mediationInterstitialAdConfiguration
                .getContext();
        try {
            String parameter = mediationInterstitialAdConfiguration
                    .getServerParameters().getString("parameter");
            // A null or empty parameter fails the load at once with an invalid-request error, and
            // no SDK request is made.
            if (TextUtils.isEmpty(parameter)) {
                AdError adError = new AdError(AdRequest.ERROR_CODE_INVALID_REQUEST,
                        getTag() + ": Invalid serverParameter", getTag());
                mediationAdLoadCallback.onFailure(adError);
            } else {
                // For example, parameter 123/456 gives the key ca-app-pub-123/456, which is both
                // logged and used as the unit id.
                String key = "ca-app-pub-" + parameter;
                AdLogger.getInstance().log(getTag() + ":load " + key);
                //创建InterstitialAd广告加载回调
                InterstitialAd.load(context, key
                        ,
                        new AdRequest.Builder().build(), new InterstitialLoadCallbackHolder() {

                            //广告加载错误回调
                            @Override
                            public void onAdFailedToLoad(
                                    @NonNull LoadAdError loadAdError) {
                                // The failure goes back through the load callback passed to this
                                // call, keeping the SDK code and prefixing the message with the
                                // tag; the stored interstitial callback stays unset.
                                super.onAdFailedToLoad(loadAdError);
                                AdLogger.getInstance().log(getTag() + ":onAdFailedToLoad");
                                AdError adError = new AdError(loadAdError.getCode(),
                                        getTag() + ":" + loadAdError.getMessage(), getTag());
                                mediationAdLoadCallback.onFailure(adError);
                            }

                            //广告加载成功回调
                            @Override
                            public void onAdLoaded(
                                    @NonNull InterstitialAd ad) {
                                super.onAdLoaded(ad);
                                AdLogger.getInstance().log(getTag() + ":onAdLoaded");
                                // The ad is kept and its full-screen callback is attached before
                                // onSuccess runs, so the ad is already wired when the host's
                                // callback is stored.
                                interstitialAd = ad;
                                // Here this is the load callback, not the adapter; the full-screen
                                // callback reaches the adapter through the load callback's owner
                                // field.
                                interstitialAd.setFullScreenContentCallback(
                                        new InterstitialFullScreenCallback(this));
                                mediationInterstitialAdCallback = mediationAdLoadCallback.onSuccess(
                                        BaseCEAdInterstitial.this);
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

    //显示加载的广告
    @Override
    public void showAd(@NonNull Context context) {
        AdLogger.getInstance().log(getTag() + ":showAd");
        //判断是否为Activity
        if (context instanceof Activity) {
            if (interstitialAd != null) {
                interstitialAd.show((Activity) context);
            } else {
                // A failure is reported only when an earlier load stored the host callback;
                // otherwise the call only logs and returns.
                if (mediationInterstitialAdCallback != null) {
                    AdError adError = new AdError(
                            9,
                            getTag() + ": interstitialAd = null", getTag());
                    mediationInterstitialAdCallback.onAdFailedToShow(adError);
                }
            }
        } else {
            if (mediationInterstitialAdCallback != null) {
                AdError adError = new AdError(
                        AdRequest.ERROR_CODE_INTERNAL_ERROR,
                        getTag() + ": context is not activity", getTag());
                mediationInterstitialAdCallback.onAdFailedToShow(adError);
            }
        }
    }

    // The load callback that InterstitialFullScreenCallback is given: it names the adapter it loads for.
    abstract class InterstitialLoadCallbackHolder extends InterstitialAdLoadCallback {
        /**
         * Captures the enclosing adapter when the callback is built, so each load callback carries
         * the adapter that started its load.
         */
        public final BaseCEAdInterstitial owner = BaseCEAdInterstitial.this;
    }

    // Lets the full-screen content callback reach the mediation callback.
    public static MediationInterstitialAdCallback getMediationCallback(BaseCEAdInterstitial interstitial) {
        // Returns null until a load has succeeded and stored the callback returned by onSuccess.
        return interstitial.mediationInterstitialAdCallback;
    }
}
