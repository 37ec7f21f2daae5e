// Stand-in for the User Messaging Platform (UMP) consent SDK: the consent state and its update request.
package com.google.android.ump;

import android.app.Activity;

import consentform.FormError;

public interface ConsentInformation {
    int getConsentStatus();

    boolean isConsentFormAvailable();

    boolean canRequestAds();

    void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                  OnConsentInfoUpdateSuccessListener onConsentInfoUpdateSuccessListener,
                                  OnConsentInfoUpdateFailureListener onConsentInfoUpdateFailureListener);

    void reset();

    interface ConsentStatus {
        int UNKNOWN = 0;
        int NOT_REQUIRED = 1;
        int REQUIRED = 2;
        int OBTAINED = 3;
    }

    interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    interface OnConsentInfoUpdateFailureListener {
        /**
         * The real listener takes com.google.android.ump.FormError, but this stub types it as
         * consentform.FormError.
         */
        void onConsentInfoUpdateFailure(FormError formError);
    }
}
