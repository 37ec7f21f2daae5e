/*
 * Serves a banner ad to a mediation host by loading a Google Mobile Ads AdView for a unit id built
 * from the server parameter, and relays the view's events to the host. loadBannerAd reads the
 * "parameter" entry, creates and sizes the AdView, attaches a listener and starts the request. On
 * success the listener stores the callback the host returns, and the click, close, impression and
 * open events forward through that callback only once it exists. getView hands the same AdView to
 * the host, and subclasses supply getTag, which prefixes every log line and error.
 */
package com.meta.ads.internal;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationBannerAd;
import com.google.android.gms.ads.mediation.MediationBannerAdCallback;
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration;

import logging.AdLogger;
import app.config.PolicyManager;

public abstract class BaseCEAdBanner extends BaseCEAdapter implements MediationBannerAd {
    /**
     * Created again on each load that has a non-empty parameter, and null before the first such
     * load; getView returns whatever it holds at that moment.
     */
    private AdView adView;
    //回调接口
    private MediationBannerAdCallback mediationBannerAdCallback;

    //显示广告
    @NonNull
    @Override
    public View getView() {
        // The log line depends on the policy flag, but the view is returned either way.
        if (PolicyManager.policyAccepted) {
            Log.e("ad_log","getView");
        }
        return adView;
    }

    //加载广告
    @Override
    public void loadBannerAd(
            @NonNull MediationBannerAdConfiguration mediationBannerAdConfiguration,
            @NonNull MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback>
                    mediationAdLoadCallback) {
        // The context is read before the try block, and the AdView is created from this
        // host-provided context.
        final Context context = mediationBannerAdConfiguration.getContext();
        try {
            // The parameter is the tail of the ad unit id, so a parameter of 123/456 yields the
            // unit id ca-app-pub-123/456; any Throwable raised while reading it or building the
            // view falls to the catch below.
            String parameter = mediationBannerAdConfiguration.getServerParameters()
                    .getString("parameter");
            // TextUtils.isEmpty treats null and "" alike, so a missing key fails the load at once
            // without any request being sent.
            if (TextUtils.isEmpty(parameter)) {
                AdError adError = new AdError(AdRequest.ERROR_CODE_INVALID_REQUEST,
                        getTag() + ": Invalid serverParameter", getTag());
                mediationAdLoadCallback.onFailure(adError);
            } else {
                AdLogger.getInstance().log(getTag() + ":load");
                //创建AdView
                adView = new AdView(context);
                //重要！设置广告尺寸
                adView.setAdSize(mediationBannerAdConfiguration.getAdSize());
                //重要！设置广告单元id
                adView.setAdUnitId("ca-app-pub-" + parameter);
                AdLogger.getInstance().log(getTag() + ":" + adView.getAdUnitId());
                //监听事件（下列6种）
                adView.setAdListener(new AdListener() {
                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                        AdLogger.getInstance().log(getTag() + ":onAdClicked");
                        //当因广告被用户点击时调用
                        if (mediationBannerAdCallback != null) {
                            mediationBannerAdCallback.reportAdClicked();
                        }
                    }

                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                        AdLogger.getInstance().log(getTag() + ":onAdClosed");
                        //当广告被关闭时调用
                        if (mediationBannerAdCallback != null) {
                            mediationBannerAdCallback.onAdClosed();
                        }
                    }

                    // Reports the failure through the load callback captured from loadBannerAd,
                    // keeping the SDK's error code and prefixing its message with the tag, for
                    // example "<tag>:No fill".
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        AdLogger.getInstance().log(getTag() + ":onAdFailedToLoad");
                        //当广告加载失败时调用
                        //上传对应错误信息
                        AdError adError = new AdError(loadAdError.getCode(),
                                getTag() + ":" + loadAdError.getMessage(), getTag());
                        mediationAdLoadCallback.onFailure(adError);
                    }

                    @Override
                    public void onAdImpression() {
                        super.onAdImpression();
                        AdLogger.getInstance().log(getTag() + ":onAdImpression");
                        //当广告记录为印象时调用
                        if (mediationBannerAdCallback != null) {
                            mediationBannerAdCallback.reportAdImpression();
                        }
                    }

                    // onSuccess returns the banner callback, and storing it here is what lets the
                    // other listener methods forward events, since each of them checks it for null
                    // first.
                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        AdLogger.getInstance().log(getTag() + ":onAdLoaded");
                        //广告加载完成调用接口
                        mediationBannerAdCallback = mediationAdLoadCallback.onSuccess(
                                BaseCEAdBanner.this);
                    }

                    @Override
                    public void onAdOpened() {
                        super.onAdOpened();
                        AdLogger.getInstance().log(getTag() + ":onAdOpened");
                        //当广告打开全屏并覆盖当前屏幕时调用
                        if (mediationBannerAdCallback != null) {
                            mediationBannerAdCallback.onAdOpened();
                        }
                    }
                });
                //加载广告
                adView.loadAd(new AdRequest.Builder().build());
            }

        } catch (Throwable e) {
            // Any Throwable while reading, configuring or starting the load is reported as an
            // invalid request with the exception message appended, so a thrown message "x" gives
            // "<tag>:load error:x".
            AdLogger.getInstance().log(getTag() + ":load error:" + e.getMessage());
            AdError adError = new AdError(AdRequest.ERROR_CODE_INVALID_REQUEST,
                    getTag() + ":load error:" + e.getMessage(), getTag());
            mediationAdLoadCallback.onFailure(adError);
        }
    }
}
