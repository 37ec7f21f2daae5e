/*
 * Handles a successful consent information update. It logs the status and then decides whether to
 * load a consent form. Statuses 1 and 3 are reported as errors at once. Any other status loads a
 * form when one is available, passing load and failure listeners that share this listener's
 * callbacks. Nothing happens when the manager has no consent information.
 */
package consent;

import android.content.Context;

import com.google.android.gms.internal.consent_sdk.zza;
import com.google.android.ump.ConsentInformation;

import app.telemetry.AppHelper;
import app.util.LifecycleHelper;
import logging.AdLogger;

public final class ConsentInfoUpdateListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {

    public final ConsentManager manager;
    public final Context context;
    public final ConsentCallbacks callbacks;

    public ConsentInfoUpdateListener(ConsentManager manager, Context context) {
        this.manager = manager;
        this.context = context;
        // The callbacks come from a static field read at construction time, not when the update
        // arrives.
        this.callbacks = LifecycleHelper.lifecycleCallbacks;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        if (manager.consentInformation != null) {
            // Log current status
            AdLogger.getInstance().log(
                    AppHelper.decodeString("", "")
                            .concat(ConsentManager.statusToString(manager.consentInformation.getConsentStatus()))
            );
            // Only statuses other than 1 and 3 lead on to the form check. For example, status 2
            // goes on to check form availability.
            if (manager.consentInformation.getConsentStatus() != 1 && manager.consentInformation.getConsentStatus() != 3) {
                AdLogger.getInstance().log(
                        AppHelper.decodeString("", "") +
                                manager.consentInformation.isConsentFormAvailable()
                );
                // When no form is available, no callback fires at all.
                if (manager.consentInformation.isConsentFormAvailable()) {
                    // A form is available: load it and keep it in the manager
                    try {
                        ConsentFormLoadListener loadListener = new ConsentFormLoadListener(manager, callbacks);
                        ConsentFormFailureListener failureListener = new ConsentFormFailureListener(context, callbacks);
                        // The form load result arrives later through ConsentFormLoadListener or
                        // ConsentFormFailureListener, not through this method.
                        zza.zza(context).zzc().zzb(loadListener, failureListener);
                    } catch (Throwable th) {
                        AdLogger.getInstance().logError(th);
                        if (callbacks != null) {
                            AppHelper.decodeString("", "");
                            th.getMessage();
                            callbacks.onConsentError();
                        }
                    }
                }
            } else {
                // Statuses 1 and 3 end here with onConsentError when callbacks exist.
                if (callbacks != null) {
                    AppHelper.decodeString("", "");
                    callbacks.onConsentError();
                }
            }
        }
    }
}
