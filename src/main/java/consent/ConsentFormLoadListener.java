/*
 * Handles a successful consent form load by storing the form on the manager and then calling
 * onConsentFormShown.
 */
package consent;

import consentform.ConsentForm;
import consentform.OnConsentFormLoadSuccessListener;

public final class ConsentFormLoadListener implements OnConsentFormLoadSuccessListener {

    public final ConsentManager manager;
    public final ConsentCallbacks callbacks;

    public ConsentFormLoadListener(ConsentManager manager, ConsentCallbacks callbacks) {
        this.manager = manager;
        this.callbacks = callbacks;
    }

    @Override
    public final void onConsentFormLoadSuccess(ConsentForm form) {
        // ConsentStatusListener and other code reach the loaded form through this manager field.
        manager.consentForm = form;
        if (callbacks != null) {
            callbacks.onConsentFormShown();
        }
    }
}
