/*
 * Mediation adapter that routes banner, interstitial, native and rewarded requests to the
 * BaseCEAdx* loaders, the AdX counterparts of those used by AdmobAdapter. For every request it
 * builds a fresh anonymous loader subclass whose getTag returns this adapter's tag, then passes
 * the configuration and callback through unchanged. The adapter holds no state of its own, so
 * separate requests never share a loader. The interstitial and rewarded loaders feed
 * AdxInterstitialFullScreenCallback and AdxRewardedFullScreenCallback, whose log lines use this
 * tag.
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
import com.meta.ads.internal.BaseCEAdapter;
import com.meta.ads.internal.BaseCEAdxBanner;
import com.meta.ads.internal.BaseCEAdxInterstitial;
import com.meta.ads.internal.BaseCEAdxNative;
import com.meta.ads.internal.BaseCEAdxRewarded;

public class AdxAdapter extends BaseCEAdapter {
    @Override
    public String getTag() {
        // Taken from the runtime class, so a subclass of this adapter logs under its own simple
        // name.
        return getClass().getSimpleName();
    }

    @Override
    public void loadBannerAd(@NonNull MediationBannerAdConfiguration mediationBannerAdConfiguration, @NonNull MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback> mediationAdLoadCallback) {
        // A fresh AdX banner loader per request, which keeps an implicit reference to this adapter
        // for its tag lookup.
        new BaseCEAdxBanner() {
            @Override
            public String getTag() {
                // This is a live delegation, so changing getTag here or in a subclass changes
                // every loader's log prefix at once.
                return AdxAdapter.this.getTag();
            }
        }.loadBannerAd(mediationBannerAdConfiguration, mediationAdLoadCallback);
    }

    @Override
    public void loadInterstitialAd(@NonNull MediationInterstitialAdConfiguration mediationInterstitialAdConfiguration, @NonNull MediationAdLoadCallback<MediationInterstitialAd, MediationInterstitialAdCallback> mediationAdLoadCallback) {
        // The interstitial loader's tag is what AdxInterstitialFullScreenCallback prints in front
        // of each event name.
        new BaseCEAdxInterstitial() {
            @Override
            public String getTag() {
                return AdxAdapter.this.getTag();
            }
        }.loadInterstitialAd(mediationInterstitialAdConfiguration, mediationAdLoadCallback);
    }

    @Override
    public void loadNativeAd(@NonNull MediationNativeAdConfiguration mediationNativeAdConfiguration, @NonNull MediationAdLoadCallback<UnifiedNativeAdMapper, MediationNativeAdCallback> mediationAdLoadCallback) {
        // Native requests follow the same one-loader-per-call rule, and the SDK callback is handed
        // over unchanged.
        new BaseCEAdxNative() {
            @Override
            public String getTag() {
                return AdxAdapter.this.getTag();
            }
        }.loadNativeAd(mediationNativeAdConfiguration, mediationAdLoadCallback);
    }

    @Override
    public void loadRewardedAd(@NonNull MediationRewardedAdConfiguration mediationRewardedAdConfiguration, @NonNull MediationAdLoadCallback<MediationRewardedAd, MediationRewardedAdCallback> mediationAdLoadCallback) {
        // The rewarded loader's tag prefixes the event logs written by
        // AdxRewardedFullScreenCallback.
        new BaseCEAdxRewarded() {
            @Override
            public String getTag() {
                return AdxAdapter.this.getTag();
            }
        }.loadRewardedAd(mediationRewardedAdConfiguration, mediationAdLoadCallback);
    }
}
