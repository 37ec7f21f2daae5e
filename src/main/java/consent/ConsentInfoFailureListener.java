/*
 * Handles a failed consent information update by logging the error message and reporting an error
 * to the shared lifecycle callbacks.
 */
package consent;

import android.content.Context;

import com.google.android.ump.ConsentInformation;

import app.telemetry.AppHelper;
import app.util.LifecycleHelper;
import consentform.FormError;
import logging.AdLogger;

public final class ConsentInfoFailureListener implements ConsentInformation.OnConsentInfoUpdateFailureListener {

    public final Context context;
    public final ConsentCallbacks callbacks;

    public ConsentInfoFailureListener(Context context) {
        this.context = context;
        // The static callbacks are read once here, so a later change to
        // LifecycleHelper.lifecycleCallbacks is not seen by this listener.
        this.callbacks = LifecycleHelper.lifecycleCallbacks;
    }

    @Override
    public final void onConsentInfoUpdateFailure(FormError error) {
        AdLogger.getInstance().log(
                AppHelper.decodeString("", "") + error.message
        );
        if (callbacks != null) {
            callbacks.onConsentError();
        }
    }
}
