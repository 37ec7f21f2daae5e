/*
 * Receives the four outcomes reported by the consent listeners.
 */
package consent;

public interface ConsentCallbacks {

    void onConsentInfoUpdated();
    void onConsentFormLoaded();
    void onConsentFormShown();
    void onConsentError();
}
