// Stand-in for the Google Mobile Ads SDK mediation API: a loaded mediated banner.
package com.google.android.gms.ads.mediation;

import android.view.View;

public interface MediationBannerAd {
    View getView();
}
