// Stand-in for the User Messaging Platform (UMP) consent SDK (under the package name the app uses): told when a consent form has loaded.
package consentform;

public interface OnConsentFormLoadSuccessListener {
    void onConsentFormLoadSuccess(ConsentForm consentForm);
}
