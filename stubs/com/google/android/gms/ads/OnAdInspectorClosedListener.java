// Stand-in for the Google Mobile Ads SDK: listener called when the ad inspector closes (or can't open).
package com.google.android.gms.ads;

public interface OnAdInspectorClosedListener {
    void onAdInspectorClosed(AdInspectorError error);
}
