// Stand-in for the Google Mobile Ads SDK mediation API: a loaded mediated interstitial ad.
package com.google.android.gms.ads.mediation;

import android.content.Context;

public interface MediationInterstitialAd {
    void showAd(Context context);
}
