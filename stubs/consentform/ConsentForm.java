// Stand-in for the User Messaging Platform (UMP) consent SDK (ConsentForm, under the package name the app uses): a loaded consent form.
package consentform;

import android.app.Activity;

public interface ConsentForm {
    void show(Activity activity, OnConsentFormDismissedListener onConsentFormDismissedListener);

    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
