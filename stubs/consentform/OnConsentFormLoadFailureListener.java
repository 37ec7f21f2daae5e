// Stand-in for the User Messaging Platform (UMP) consent SDK (under the package name the app uses): told when a consent form fails to load.
package consentform;

public interface OnConsentFormLoadFailureListener {
    void onConsentFormLoadFailure(FormError formError);
}
