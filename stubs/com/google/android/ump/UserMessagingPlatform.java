// Stand-in for the User Messaging Platform (UMP) consent SDK: entry point that hands out the app's ConsentInformation.
package com.google.android.ump;

import android.content.Context;

import com.google.android.gms.internal.consent_sdk.zza;

public final class UserMessagingPlatform {
    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return zza.zza(context).zzb();
    }
}
