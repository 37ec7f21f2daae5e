/*
 * Acts as a mediation banner adapter that loads an Ad Manager banner for the unit id in the server
 * parameters and relays its events to the mediation SDK. loadBannerAd builds an AdManagerAdView,
 * attaches a listener and starts the request, and the listener reports success or failure to the
 * load callback. On success the returned MediationBannerAdCallback is kept in a field, and later
 * clicks, impressions, opens and closes are forwarded through it. getView hands that same view to
 * the SDK for display.
 */
package com.meta.ads.internal;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import app.config.PolicyManager;
import logging.AdLogger;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationBannerAd;
import com.google.android.gms.ads.mediation.MediationBannerAdCallback;
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration;

public abstract class BaseCEAdxBanner extends BaseCEAdapter implements com.google.android.gms.ads.mediation.MediationBannerAd {

    /**
     * Set only when the banner loads and null until then, so any event that arrives earlier is
     * logged but not forwarded.
     */
    private MediationBannerAdCallback mediationBannerAdCallback;
    /**
     * A new view is created on every loadBannerAd call and replaces any earlier one, so getView
     * returns null until a load reaches that point.
     */
    private AdManagerAdView adView;

    @Override
    @NonNull
    public View getView() {
        // Writes to Logcat only when PolicyManager.policyAccepted is true, and the view is
        // returned either way.
        if (PolicyManager.policyAccepted) Log.e("ad_log","getView");
        return adView;
    }

    @Override
    public void loadBannerAd(@NonNull MediationBannerAdConfiguration mediationBannerAdConfiguration,
                                  @NonNull MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback> mediationAdLoadCallback) {
        Context context = mediationBannerAdConfiguration.getContext();
        try {
            Bundle serverParameters = mediationBannerAdConfiguration.getServerParameters();
            // Bundle.getString returns null when the key is absent, and TextUtils.isEmpty treats
            // null and empty alike, so a missing or blank value takes the else branch.
            String unitId = serverParameters.getString("parameter");
            if (!TextUtils.isEmpty(unitId)) {
                AdLogger.getInstance().log(getTag() + ":load");
                adView = new AdManagerAdView(context);
                // Uses the size the mediation SDK asked for, so the view matches the slot the
                // request was made for.
                adView.setAdSize(mediationBannerAdConfiguration.getAdSize());
                adView.setAdUnitId(unitId);
                AdLogger.getInstance().log(getTag() + ":" + adView.getAdUnitId());
                adView.setAdListener(new com.google.android.gms.ads.AdListener() {
                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        AdLogger.getInstance().log(getTag() + ":onAdLoaded");
                        // Passing this adapter makes getView the source of the displayed view, and
                        // the returned callback is stored for the handlers below.
                        mediationBannerAdCallback = mediationAdLoadCallback.onSuccess(BaseCEAdxBanner.this);
                    }
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        AdLogger.getInstance().log(getTag() + ":onAdFailedToLoad");
                        // Keeps the SDK's error code but puts the tag in front of the message, so
                        // tag T and message M give the text "T:M".
                        AdError error = new AdError(loadAdError.getCode(), getTag()+":" + loadAdError.getMessage(), getTag());
                        mediationAdLoadCallback.onFailure(error);
                    }
                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                        AdLogger.getInstance().log(getTag() + ":onAdClicked");
                        if (mediationBannerAdCallback != null) mediationBannerAdCallback.reportAdClicked();
                    }
                    @Override
                    public void onAdImpression() {
                        super.onAdImpression();
                        AdLogger.getInstance().log(getTag() + ":onAdImpression");
                        if (mediationBannerAdCallback != null) mediationBannerAdCallback.reportAdImpression();
                    }
                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                        AdLogger.getInstance().log(getTag() + ":onAdClosed");
                        if (mediationBannerAdCallback != null) {
                            mediationBannerAdCallback.onAdClosed();
                        }
                    }
                    @Override
                    public void onAdOpened() {
                        super.onAdOpened();
                        AdLogger.getInstance().log(getTag() + ":onAdOpened");
                        if (mediationBannerAdCallback != null) {
                            mediationBannerAdCallback.onAdOpened();
                            // An open is reported to the mediation SDK both as an open and as
                            // leaving the application, in that order.
                            mediationBannerAdCallback.onAdLeftApplication();
                        }
                    }
                });
                AdRequest adRequest = new AdRequest.Builder().build();
                adView.loadAd(adRequest);
            } else {
                // Fails at once with code 1 and creates no view, so adView keeps whatever value it
                // had.
                mediationAdLoadCallback.onFailure(new AdError(1, getTag()+": Invalid serverParameter", getTag()));
            }
        } catch (Throwable error) {
            // Any throwable during setup becomes a load failure instead of reaching the caller; a
            // null message appears as "null" in the text.
            AdLogger.getInstance().log(getTag() + ":load error:" + error.getMessage());
            mediationAdLoadCallback.onFailure(new AdError(1, getTag()+":load error:" + error.getMessage(), getTag()));
        }
    }
}
