// Stand-in for the Google Mobile Ads SDK mediation API: told when an adapter has initialized.
package com.google.android.gms.ads.mediation;

public interface InitializationCompleteCallback {
    void onInitializationSucceeded();

    void onInitializationFailed(String error);
}
