/*
 * Acts as a mediation interstitial adapter that loads an Ad Manager interstitial for the unit id
 * in the server parameters and shows it when asked. The load callback stores the loaded ad and the
 * MediationInterstitialAdCallback returned by onSuccess. It then attaches an
 * AdxInterstitialFullScreenCallback built from that same load callback. showAd plays the stored ad
 * and reports show failures through the stored mediation callback, and getMediationCallback lets
 * full-screen events reach that callback too. A successful loadInterstitialAd must come before
 * showAd can display anything.
 */
package com.meta.ads.internal;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import logging.AdLogger;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAd;
import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAdConfiguration;

public abstract class BaseCEAdxInterstitial extends BaseCEAdapter implements com.google.android.gms.ads.mediation.MediationInterstitialAd {

    /**
     * Written only in onAdLoaded and null until a load succeeds, which is the case showAd checks
     * for.
     */
    private AdManagerInterstitialAd interstitialAd;
    private MediationInterstitialAdCallback mediationInterstitialAdCallback;

    @Override
    public void loadInterstitialAd(@NonNull MediationInterstitialAdConfiguration mediationInterstitialAdConfiguration,
                                   @NonNull MediationAdLoadCallback<MediationInterstitialAd, MediationInterstitialAdCallback> mediationAdLoadCallback) {
        Context context = mediationInterstitialAdConfiguration.getContext();
        try {
            Bundle serverParameters = mediationInterstitialAdConfiguration.getServerParameters();
            String unitId = serverParameters.getString("parameter");
            if (!TextUtils.isEmpty(unitId)) {
                AdLogger.getInstance().log(getTag() + ":load " + unitId);
                // An Ad Manager request with default settings is used, and
                // AdManagerInterstitialAd.load reports back through the anonymous callback below.
                AdManagerAdRequest adManagerAdRequest = new AdManagerAdRequest.Builder().build();
                AdManagerInterstitialAd.load(context, unitId, adManagerAdRequest, new InterstitialLoadCallback(context) {
                    @Override
                    public void onAdLoaded(@NonNull AdManagerInterstitialAd interstitial) {
                        super.onAdLoaded(interstitial);
                        AdLogger.getInstance().log(getTag() + ":onAdLoaded");
                        // Stored before onSuccess, so the adapter already holds the ad when the
                        // mediation SDK is told it loaded.
                        interstitialAd = interstitial;
                        mediationInterstitialAdCallback = mediationAdLoadCallback.onSuccess(BaseCEAdxInterstitial.this);
                        // The full-screen callback receives this load callback, whose interstitial
                        // field leads back to the adapter. It is attached after onSuccess, so the
                        // mediation callback is already stored by then.
                        interstitialAd.setFullScreenContentCallback(new AdxInterstitialFullScreenCallback(this));
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        AdLogger.getInstance().log(getTag() + ":onAdFailedToLoad");
                        AdError error = new AdError(loadAdError.getCode(), getTag()+":" + loadAdError.getMessage(), getTag());
                        mediationAdLoadCallback.onFailure(error);
                    }
                });
            } else {
                // A missing or empty "parameter" fails with code 1, and
                // AdManagerInterstitialAd.load is never called.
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
        // Showing needs an Activity, so any other Context fails with code 0.
        if (context instanceof Activity) {
            if (interstitialAd != null) {
                interstitialAd.show((Activity) context);
            } else {
                // Show failures are reported only when a mediation callback exists; otherwise the
                // call just logs and returns.
                if (mediationInterstitialAdCallback != null) {
                    mediationInterstitialAdCallback.onAdFailedToShow(new com.google.android.gms.ads.AdError(9, getTag()+": interstitialAd = null", getTag()));
                }
            }
        } else {
            if (mediationInterstitialAdCallback != null) {
                mediationInterstitialAdCallback.onAdFailedToShow(new com.google.android.gms.ads.AdError(0, getTag()+": context is not activity", getTag()));
            }
        }
    }

    // Lets the full-screen content callback reach the mediation callback.
    public static MediationInterstitialAdCallback getMediationCallback(BaseCEAdxInterstitial interstitial) {
        return interstitial.mediationInterstitialAdCallback;
    }

    // The load callback that AdxInterstitialFullScreenCallback is given: the context and the adapter it loads for.
    abstract class InterstitialLoadCallback extends AdManagerInterstitialAdLoadCallback {
        public final Context context;
        /**
         * Captures the enclosing adapter, so code that holds only this callback can still reach
         * the adapter's stored mediation callback.
         */
        public final BaseCEAdxInterstitial interstitial = BaseCEAdxInterstitial.this;

        InterstitialLoadCallback(Context context) {
            this.context = context;
        }
    }

    /**
     * Returns exactly what getMediationCallback returns for the same adapter.
     */
    public static MediationInterstitialAdCallback access$100(BaseCEAdxInterstitial interstitial) {
        return getMediationCallback(interstitial);
    }
}
