/*
 * Handles a failed consent form load by logging a message and reporting an error through the
 * callbacks. The error text is appended only when a form error is given.
 */
package consent;

import android.content.Context;

import app.telemetry.AppHelper;
import consentform.FormError;
import consentform.OnConsentFormLoadFailureListener;
import logging.AdLogger;

public final class ConsentFormFailureListener implements OnConsentFormLoadFailureListener {

    public final Context context;
    public final ConsentCallbacks callbacks;

    public ConsentFormFailureListener(Context context, ConsentCallbacks callbacks) {
        this.context = context;
        this.callbacks = callbacks;
    }

    @Override
    public final void onConsentFormLoadFailure(FormError error) {
        String errText = AppHelper.decodeString("", "");
        // A null error still logs the base text, so the failure is never lost.
        if (error != null) {
            errText = AppHelper.decodeString("", "") + error.message;
        }
        AdLogger.getInstance().log(errText);
        // Callbacks may be null, in which case the failure is only logged.
        if (callbacks != null) {
            callbacks.onConsentError();
        }
    }
}
