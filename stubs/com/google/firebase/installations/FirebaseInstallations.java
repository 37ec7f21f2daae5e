// Stand-in for Firebase Installations: the app configures no FirebaseApp, so, as with the real SDK in that case,
// getInstance fails with IllegalStateException.
package com.google.firebase.installations;

import com.google.android.gms.tasks.Task;

public final class FirebaseInstallations {
    private FirebaseInstallations() {
    }

    public static FirebaseInstallations getInstance() {
        throw new IllegalStateException("Default FirebaseApp is not initialized in this process. "
                + "Make sure to call FirebaseApp.initializeApp(Context) first.");
    }

    public Task<String> getId() {
        throw new IllegalStateException("FirebaseApp is not initialized");
    }
}
