// Stand-in for the Google Mobile Ads SDK mediation API: maps a network's native ad to the SDK's assets.
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.nativead.NativeAd;

public abstract class UnifiedNativeAdMapper {
    private String headline;
    private String body;
    private String callToAction;
    private NativeAd.Image icon;

    public final String getHeadline() { return headline; }

    public final void setHeadline(String headline) { this.headline = headline; }

    public final String getBody() { return body; }

    public final void setBody(String body) { this.body = body; }

    public final String getCallToAction() { return callToAction; }

    public final void setCallToAction(String callToAction) { this.callToAction = callToAction; }

    public final NativeAd.Image getIcon() { return icon; }

    public final void setIcon(NativeAd.Image icon) { this.icon = icon; }
}
