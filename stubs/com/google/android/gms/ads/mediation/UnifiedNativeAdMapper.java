// Stand-in for the Google Mobile Ads SDK mediation API: maps a network's native ad to the SDK's assets.
package com.google.android.gms.ads.mediation;

public abstract class UnifiedNativeAdMapper {
}
