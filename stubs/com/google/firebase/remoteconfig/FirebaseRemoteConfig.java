// Stand-in for Firebase Remote Config: the app configures no FirebaseApp, so, as with the real SDK in that case,
// getting the instance fails and no remote value is ever fetched.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfig {
    private FirebaseRemoteConfig() {
    }

    public static FirebaseRemoteConfig getInstance() {
        throw new IllegalStateException("Default FirebaseApp is not initialized in this process. "
                + "Make sure to call FirebaseApp.initializeApp(Context) first.");
    }

    public String getString(String key) {
        return "";
    }
}
