/*
 * Mediation adapter that serves banner, interstitial, native and rewarded requests through the
 * BaseCEAd* loaders. Each load call creates a fresh anonymous subclass of the matching loader,
 * overrides its getTag to return this adapter's tag, and passes the configuration and SDK load
 * callback through unchanged. The adapter keeps no per-request state, so concurrent requests each
 * get their own loader instance. Every log line those loaders write therefore carries this
 * adapter's class name.
 */
package com.meta.ads.mediation;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationBannerAd;
import com.google.android.gms.ads.mediation.MediationBannerAdCallback;
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration;
import com.google.android.gms.ads.mediation.MediationInterstitialAd;
import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAdConfiguration;
import com.google.android.gms.ads.mediation.MediationNativeAdCallback;
import com.google.android.gms.ads.mediation.MediationNativeAdConfiguration;
import com.google.android.gms.ads.mediation.MediationRewardedAd;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;
import com.meta.ads.internal.BaseCEAdBanner;
import com.meta.ads.internal.BaseCEAdInterstitial;
import com.meta.ads.internal.BaseCEAdNative;
import com.meta.ads.internal.BaseCEAdRewarded;
import com.meta.ads.internal.BaseCEAdapter;

public class AdmobAdapter extends BaseCEAdapter {
    @Override
    public String getTag() {
        // Uses the runtime class, so a subclass of AdmobAdapter named, for example, MyAdapter
        // would tag its logs "MyAdapter".
        return getClass().getSimpleName();
    }

    @Override
    public void loadBannerAd(@NonNull MediationBannerAdConfiguration mediationBannerAdConfiguration, @NonNull MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback> mediationAdLoadCallback) {
        // A new loader per request. As an anonymous inner class it holds a reference to this
        // adapter through AdmobAdapter.this.
        new BaseCEAdBanner() {
            @Override
            public String getTag() {
                // This delegates instead of copying the name, so the loader's tag follows any
                // getTag override in a subclass of this adapter.
                return AdmobAdapter.this.getTag();
            }
        }.loadBannerAd(mediationBannerAdConfiguration, mediationAdLoadCallback);
    }

    @Override
    public void loadInterstitialAd(@NonNull MediationInterstitialAdConfiguration mediationInterstitialAdConfiguration, @NonNull MediationAdLoadCallback<MediationInterstitialAd, MediationInterstitialAdCallback> mediationAdLoadCallback) {
        // The same per-request pattern applies to interstitials: a fresh loader whose tag defers
        // to the adapter.
        new BaseCEAdInterstitial() {
            @Override
            public String getTag() {
                return AdmobAdapter.this.getTag();
            }
        }.loadInterstitialAd(mediationInterstitialAdConfiguration, mediationAdLoadCallback);
    }

    @Override
    public void loadNativeAd(@NonNull MediationNativeAdConfiguration mediationNativeAdConfiguration, @NonNull MediationAdLoadCallback<UnifiedNativeAdMapper, MediationNativeAdCallback> mediationAdLoadCallback) {
        // Native requests get their own loader, and the SDK callback receives a
        // UnifiedNativeAdMapper on success.
        new BaseCEAdNative() {
            @Override
            public String getTag() {
                return AdmobAdapter.this.getTag();
            }
        }.loadNativeAd(mediationNativeAdConfiguration, mediationAdLoadCallback);
    }

    @Override
    public void loadRewardedAd(@NonNull MediationRewardedAdConfiguration mediationRewardedAdConfiguration, @NonNull MediationAdLoadCallback<MediationRewardedAd, MediationRewardedAdCallback> mediationAdLoadCallback) {
        // Rewarded requests use BaseCEAdRewarded, whose full-screen events are relayed by
        // BaseRewardedFullScreenCallback.
        new BaseCEAdRewarded() {
            @Override
            public String getTag() {
                return AdmobAdapter.this.getTag();
            }
        }.loadRewardedAd(mediationRewardedAdConfiguration, mediationAdLoadCallback);
    }
}
