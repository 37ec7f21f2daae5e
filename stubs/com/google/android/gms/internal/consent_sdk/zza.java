// Stand-in for the User Messaging Platform (UMP) consent SDK (internal component, obfuscated `zza`): holds the app's
// ConsentInformation and loads consent forms. No form can be built here, so a form load reports a failure.
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import consentform.FormError;
import consentform.OnConsentFormLoadFailureListener;
import consentform.OnConsentFormLoadSuccessListener;

public final class zza {
    private static zza instance;

    private final zzj consentInformation = new zzj();
    private final FormLoader formLoader = new FormLoader();

    private zza() {
    }

    public static synchronized zza zza(Context context) {
        if (instance == null) {
            instance = new zza();
        }
        return instance;
    }

    public zzj zzb() {
        return consentInformation;
    }

    public FormLoader zzc() {
        return formLoader;
    }

    public static final class FormLoader {
        public void zzb(OnConsentFormLoadSuccessListener successListener, OnConsentFormLoadFailureListener failureListener) {
            new Handler(Looper.getMainLooper()).post(() -> failureListener.onConsentFormLoadFailure(
                    new FormError(FormError.ErrorCode.INVALID_OPERATION, "No available form can be built.")));
        }
    }
}
