/*
 * Works as a mediation native-ad adapter that requests an Ad Manager native ad through an AdLoader
 * and hands it to the mediation SDK wrapped in a NativeAdMapper. Success comes from the
 * forNativeAd listener, not from AdListener.onAdLoaded, which only logs. Failures come from
 * AdListener.onAdFailedToLoad. The MediationNativeAdCallback returned by onSuccess is kept in a
 * field, and the AdListener's click, impression, open and close handlers forward to it. Each load
 * sets up a new builder, listener and request.
 */
package com.meta.ads.internal;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import logging.AdLogger;
import mapper.NativeAdMapper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationNativeAdCallback;
import com.google.android.gms.ads.mediation.MediationNativeAdConfiguration;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public abstract class BaseCEAdxNative extends BaseCEAdapter {

    /**
     * Shared by every load on this instance and set when a native ad arrives. Until then it is
     * null, so earlier events are only logged.
     */
    private MediationNativeAdCallback mediationNativeAdCallback;

    @Override
    public void loadNativeAd(@NonNull MediationNativeAdConfiguration mediationNativeAdConfiguration,
                             @NonNull MediationAdLoadCallback<UnifiedNativeAdMapper, MediationNativeAdCallback> mediationAdLoadCallback) {
        Context context = mediationNativeAdConfiguration.getContext();
        try {
            Bundle serverParameters = mediationNativeAdConfiguration.getServerParameters();
            // A null or empty unit id skips the loader entirely and goes to the failure branch.
            String unitId = serverParameters.getString("parameter");
            if (!TextUtils.isEmpty(unitId)) {
                AdLogger.getInstance().log(getTag() + ":load " + unitId);
                // A null context from the configuration throws here, and the catch below reports
                // it as a load failure.
                AdLoader.Builder builder = new AdLoader.Builder(context.getApplicationContext(), unitId);
                NativeAdOptions options = mediationNativeAdConfiguration.getNativeAdOptions();
                // The app's native ad options go through unchanged, so preferences set by the
                // caller apply to this request.
                builder.withNativeAdOptions(options);
                builder.withAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        // Only logs, because success is signalled from onNativeAdLoaded below,
                        // which has the ad object that onSuccess needs.
                        AdLogger.getInstance().log(getTag() + ":onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        AdLogger.getInstance().log(getTag() + ":onAdFailedToLoad");
                        AdError error = new AdError(loadAdError.getCode(), getTag()+":" + loadAdError.getMessage(), getTag());
                        // Failure goes to the load callback with the SDK's code and a message
                        // prefixed by the tag.
                        mediationAdLoadCallback.onFailure(error);
                    }

                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                        AdLogger.getInstance().log(getTag() + ":onAdClosed");
                        if (mediationNativeAdCallback != null) {
                            mediationNativeAdCallback.onAdClosed();
                        }
                    }

                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                        AdLogger.getInstance().log(getTag() + ":onAdClicked");
                        if (mediationNativeAdCallback != null) {
                            mediationNativeAdCallback.reportAdClicked();
                        }
                    }

                    @Override
                    public void onAdOpened() {
                        super.onAdOpened();
                        AdLogger.getInstance().log(getTag() + ":onAdOpened");
                        if (mediationNativeAdCallback != null) {
                            mediationNativeAdCallback.onAdOpened();
                            // An open is reported both as opened and as leaving the application,
                            // in that order.
                            mediationNativeAdCallback.onAdLeftApplication();
                        }
                    }

                    @Override
                    public void onAdImpression() {
                        super.onAdImpression();
                        AdLogger.getInstance().log(getTag() + ":onAdImpression");
                        if (mediationNativeAdCallback != null) {
                            mediationNativeAdCallback.reportAdImpression();
                        }
                    }
                });
                builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(@NonNull com.google.android.gms.ads.nativead.NativeAd nativeAd) {
                        AdLogger.getInstance().log(getTag() + ":onNativeAdLoaded");
                        // The wrapper gives the ad the UnifiedNativeAdMapper type the load
                        // callback expects, and the callback it returns replaces any earlier one.
                        UnifiedNativeAdMapper nativeAdMapper = new NativeAdMapper(nativeAd);
                        mediationNativeAdCallback = mediationAdLoadCallback.onSuccess(nativeAdMapper);
                    }
                });
                AdLoader adLoader = builder.build();
                AdManagerAdRequest adManagerAdRequest = new AdManagerAdRequest.Builder().build();
                // Only starts the request; results arrive later through the two listeners set
                // above, so this method returns before success or failure is known.
                adLoader.loadAd(adManagerAdRequest);
            } else {
                mediationAdLoadCallback.onFailure(new AdError(1, getTag()+": Invalid serverParameter", getTag()));
            }
        } catch (Throwable error) {
            AdLogger.getInstance().log(getTag() + ":load error:" + error.getMessage());
            // Any throwable during setup becomes a failure with code 1; a null message appears as
            // "null" in the text.
            mediationAdLoadCallback.onFailure(new AdError(1, getTag()+":load error:" + error.getMessage(), getTag()));
        }
    }
}
