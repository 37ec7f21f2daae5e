/*
 * Shared base for the ad-format adapters, which supply getTag. It reports initialization as
 * succeeded straight away, with no other setup, and returns one fixed version triple for both the
 * SDK and the adapter.
 */
package com.meta.ads.internal;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.VersionInfo;
import com.google.android.gms.ads.mediation.Adapter;
import com.google.android.gms.ads.mediation.InitializationCompleteCallback;
import com.google.android.gms.ads.mediation.MediationConfiguration;

import java.util.List;

public abstract class BaseCEAdapter extends Adapter {

    /**
     * Every subclass uses this string as the prefix of its log lines and as the domain of the
     * AdError objects it reports.
     */
    public abstract String getTag();
    
    //初始化SDK
    @Override
    public void initialize(
            @NonNull Context context,
            @NonNull InitializationCompleteCallback initializationCompleteCallback,
            @NonNull List<MediationConfiguration> mediationConfigurations) {
        //完成SDK初始化，当前直接回调
        initializationCompleteCallback.onInitializationSucceeded();
    }

    // 版本信息
    @NonNull
    @Override
    public VersionInfo getSDKVersionInfo() {
        // Both version methods build the same triple on each call, so the reported SDK and adapter
        // versions always match.
        VersionInfo versionInfo = new VersionInfo(6, 16, 0);
        return versionInfo;
    }

    @NonNull
    @Override
    public VersionInfo getVersionInfo() {
        VersionInfo versionInfo = new VersionInfo(6, 16, 0);
        return versionInfo;
    }
}
