// Stand-in for Firebase Analytics: there is no Firebase project here, so nothing is sent. Events go to Logcat;
// the user id and user properties are kept in memory. Obfuscated members: a(Bundle, String) is logEvent(name,
// params) and the field a is the measurement proxy (zzN sets the user id, zzO sets a user property).
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public final class FirebaseAnalytics {
    private static volatile FirebaseAnalytics instance;

    public final Proxy a = new Proxy();

    private FirebaseAnalytics() {
    }

    public static FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            synchronized (FirebaseAnalytics.class) {
                if (instance == null) instance = new FirebaseAnalytics();
            }
        }
        return instance;
    }

    /** logEvent(name, params) */
    public void a(Bundle params, String name) {
        Log.v("FA", "Logging event: " + name + ", " + params);
    }

    public void logEvent(String name, Bundle params) {
        a(params, name);
    }

    public static final class Proxy {
        private String userId;
        private final Map<String, Object> userProperties = new HashMap<>();

        /** Sets the user id. */
        public synchronized void zzN(String id) {
            userId = id;
        }

        /** Sets a user property (origin, name, value). */
        public synchronized void zzO(String origin, String name, Object value, boolean fromApp) {
            if (value == null) {
                userProperties.remove(name);
            } else {
                userProperties.put(name, value);
            }
        }

        public synchronized String getUserId() {
            return userId;
        }

        public synchronized Map<String, Object> getUserProperties() {
            return new HashMap<>(userProperties);
        }
    }
}
