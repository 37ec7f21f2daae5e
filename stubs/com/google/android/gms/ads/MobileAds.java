// Stand-in for the Google Mobile Ads SDK: SDK entry point. Initialization completes at once with no adapters; the ad inspector is not available.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Collections;

/**
 * Unlike the Google Mobile Ads SDK, initialize starts no adapters and posts an empty status map,
 * and openAdInspector opens nothing but at once reports an internal error.
 */
public class MobileAds {
    public static final String ERROR_DOMAIN = "com.google.android.gms.ads";

    private static RequestConfiguration requestConfiguration = new RequestConfiguration.Builder().build();

    private MobileAds() {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        if (listener == null) return;
        final InitializationStatus status = new InitializationStatus(Collections.emptyMap());
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(status));
    }

    public static void setRequestConfiguration(RequestConfiguration configuration) {
        requestConfiguration = configuration;
    }

    public static RequestConfiguration getRequestConfiguration() {
        return requestConfiguration;
    }

    public static void openAdInspector(Context context, OnAdInspectorClosedListener listener) {
        if (listener == null) return;
        listener.onAdInspectorClosed(new AdInspectorError(AdInspectorError.ERROR_CODE_INTERNAL_ERROR,
                "Ad inspector is not available.", ERROR_DOMAIN));
    }
}
