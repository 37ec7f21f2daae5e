/*
 * Reacts when a consent form is dismissed. With no error and known consent information, it logs
 * the status and calls onConsentFormLoaded on the manager's listener. Otherwise it logs the error
 * text and calls onConsentError.
 */
package consent;

import android.content.Context;

import androidx.annotation.Nullable;

import app.telemetry.AppHelper;
import consentform.ConsentForm;
import consentform.FormError;
import logging.AdLogger;

public final class ConsentStatusListener implements ConsentForm.OnConsentFormDismissedListener {

    public final ConsentManager manager;
    public final Context context;

    public ConsentStatusListener(ConsentManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public final void onConsentFormDismissed(@Nullable FormError error) {
        String message;
        // Both a null error and non-null consent information are needed for the success path.
        if (error == null && manager.consentInformation != null) {
            // Log current status
            message = AppHelper.decodeString("", "")
                    .concat(ConsentManager.statusToString(manager.consentInformation.getConsentStatus()));
            AdLogger.getInstance().log(message);
            // The listener is read from the manager at dismissal time, so it follows any change
            // made after construction.
            ConsentCallbacks callbacks = manager.listener;
            if (callbacks != null) {
                manager.consentInformation.getConsentStatus();
                callbacks.onConsentFormLoaded();
            }
        } else {
            message = AppHelper.decodeString("", "") + error.message;
            AdLogger.getInstance().log(message);
            // As on the success path, a null listener means the outcome is only logged.
            ConsentCallbacks callbacks = manager.listener;
            if (callbacks != null) {
                callbacks.onConsentError();
            }
        }
    }
}
