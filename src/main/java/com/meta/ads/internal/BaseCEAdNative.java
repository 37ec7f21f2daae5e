/*
 * Loads a native ad from Google Mobile Ads through an AdLoader and hands the mediation host a
 * NativeAdMapper that wraps it. loadNativeAd builds the unit id from the server parameter and
 * passes the host's native options to the loader. It then attaches an AdListener for events and an
 * OnNativeAdLoadedListener for the ad itself, and sends one request. The loaded-ad listener stores
 * the callback that onSuccess returns, and the event methods forward to it only when it is set.
 * Success is signalled from onNativeAdLoaded, because the listener's own onAdLoaded only logs.
 */
package com.meta.ads.internal;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationNativeAdCallback;
import com.google.android.gms.ads.mediation.MediationNativeAdConfiguration;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;
import com.google.android.gms.ads.nativead.NativeAd;

import logging.AdLogger;
import mapper.NativeAdMapper;

public abstract class BaseCEAdNative extends BaseCEAdapter{
    /**
     * Null until onNativeAdLoaded runs; every forwarding method checks it first, so any event that
     * arrives before success is only logged.
     */
    private MediationNativeAdCallback mediationNativeAdCallback;

    //加载原生广告
    @Override
    public void loadNativeAd(
            @NonNull MediationNativeAdConfiguration mediationNativeAdConfiguration,
            @NonNull MediationAdLoadCallback<UnifiedNativeAdMapper, MediationNativeAdCallback>
                    mediationAdLoadCallback) {
        final Context context = mediationNativeAdConfiguration.getContext();
        try {
            String parameter = mediationNativeAdConfiguration.getServerParameters()
                    .getString("parameter");
            // A null or empty parameter fails the load at once with an invalid-request error, and
            // no loader is built.
            if (TextUtils.isEmpty(parameter)) {
                AdError adError = new AdError(AdRequest.ERROR_CODE_INVALID_REQUEST,
                        getTag()+": Invalid serverParameter", getTag());
                mediationAdLoadCallback.onFailure(adError);
            } else {
                // For example, parameter 123/456 gives the key ca-app-pub-123/456, which is used
                // as the loader's unit id.
                String key = "ca-app-pub-" + parameter;
                // The loader below is built from the application context of the configuration's
                // context, not from that context itself.
                AdLogger.getInstance().log(getTag() + ":load " + key);
                //AdLoader构建器
                AdLoader.Builder builder = new AdLoader.Builder(
                        context.getApplicationContext(), key);
                //设置广告选项
                builder.withNativeAdOptions(mediationNativeAdConfiguration.getNativeAdOptions());
                //设置广告交互和反馈回调
                builder.withAdListener(new AdListener() {
                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                        AdLogger.getInstance().log(getTag() + ":onAdClicked");
                        //当单击广告时调用
                        if (mediationNativeAdCallback != null) {
                            mediationNativeAdCallback.reportAdClicked();
                        }
                    }

                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                        AdLogger.getInstance().log(getTag() + ":onAdClosed");
                        //当广告被关闭时调用
                        if (mediationNativeAdCallback != null) {
                            mediationNativeAdCallback.onAdClosed();
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // The failure goes back through the load callback passed to loadNativeAd,
                        // keeping the SDK code and prefixing the message with the tag.
                        super.onAdFailedToLoad(loadAdError);
                        AdLogger.getInstance().log(getTag() + ":onAdFailedToLoad");
                        //当广告加载失败时调用
                        AdError error = new AdError(loadAdError.getCode(), getTag()+":" + loadAdError.getMessage(), getTag());
                        mediationAdLoadCallback.onFailure(error);
                    }

                    @Override
                    public void onAdImpression() {
                        super.onAdImpression();
                        AdLogger.getInstance().log(getTag() + ":onAdImpression");
                        //当广告记录为印象时调用
                        if (mediationNativeAdCallback != null) {
                            mediationNativeAdCallback.reportAdImpression();
                        }
                    }

                    // Only logs; the host learns of success from onNativeAdLoaded, which receives
                    // the ad object.
                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        AdLogger.getInstance().log(getTag() + ":onAdLoaded");
                    }

                    @Override
                    public void onAdOpened() {
                        super.onAdOpened();
                        AdLogger.getInstance().log(getTag() + ":onAdOpened");
                        //当广告打开全屏并覆盖当前屏幕时调用
                        if (mediationNativeAdCallback != null) {
                            // An open is reported to the host as an open and then as leaving the
                            // application, in that order.
                            mediationNativeAdCallback.onAdOpened();
                            mediationNativeAdCallback.onAdLeftApplication();
                        }
                    }
                });
                // 设置广告加载回调接口
                builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                            @Override
                            public void onNativeAdLoaded(@NonNull NativeAd ad) {
                                AdLogger.getInstance().log(getTag() + ":onNativeAdLoaded");
                                // The wrapper is what onSuccess accepts, so the host receives the
                                // loaded ad as a UnifiedNativeAdMapper rather than as the raw
                                // NativeAd.
                                NativeAdMapper nativeAdMapper = new NativeAdMapper(ad);
                                // Storing the returned callback switches on the forwarding in the
                                // AdListener above.
                                mediationNativeAdCallback = mediationAdLoadCallback.onSuccess(
                                        nativeAdMapper);
                            }
                        });
                //请求广告
                AdLoader adLoader = builder.build();
                // A single plain request is sent, and its results arrive only through the two
                // listeners set on the builder.
                adLoader.loadAd(new AdRequest.Builder().build());
            }

        } catch (Throwable e) {
            // Any Throwable while reading the parameter or building the loader becomes an
            // invalid-request failure carrying the exception message.
            AdLogger.getInstance().log(getTag() + ":load error:" + e.getMessage());
            AdError adError = new AdError(AdRequest.ERROR_CODE_INVALID_REQUEST,
                    getTag() + ":load error:" + e.getMessage(), getTag());
            mediationAdLoadCallback.onFailure(adError);
        }
    }
}
